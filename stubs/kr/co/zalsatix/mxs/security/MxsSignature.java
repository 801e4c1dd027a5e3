// Stand-in for the MXS library's signature plug-in type.
package kr.co.zalsatix.mxs.security;

import kr.co.zalsatix.mxs.soap.SOAPMessage;

public abstract class MxsSignature
{
    /** The ebMS 2.0 signature transform: leaves out what is meant for the next MSH. */
    public static final String TRANSFORM_XPATH =
        "not(ancestor-or-self::node()[@SOAP:actor=\"urn:oasis:names:tc:ebxml-msg:actor:nextMSH\"]"
        + " | ancestor-or-self::node()[@SOAP:actor=\"http://schemas.xmlsoap.org/soap/actor/next\"])";

    public abstract boolean sign(SOAPMessage msg, MxsSecurityConfig mconf) throws MxsSignatureException;

    public abstract boolean verify(SOAPMessage msg, MxsSecurityConfig mconf) throws MxsSignatureException;
}
