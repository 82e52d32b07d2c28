// IBM stand-in.
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

public class WsdlPort {
}
