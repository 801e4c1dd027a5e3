// Stand-in for the MXS library's SOAP version: the envelope namespace of SOAP 1.1.
package kr.co.zalsatix.mxs.soap;

public enum SOAPVersion
{
    SOAP11("http://schemas.xmlsoap.org/soap/envelope/");

    private final String namespaceURI;

    SOAPVersion(String namespaceURI)
    {
        this.namespaceURI = namespaceURI;
    }

    public String getNamespaceURI()
    {
        return namespaceURI;
    }
}
