// IBM stand-in.
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol;

public abstract class Protocol {
}
