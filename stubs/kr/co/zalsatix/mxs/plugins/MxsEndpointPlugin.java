// Stand-in for the MXS library's endpoint plug-in type, which the engine asks where a message goes.
package kr.co.zalsatix.mxs.plugins;

import kr.co.zalsatix.mxs.soap.SOAPMessage;

public interface MxsEndpointPlugin
{
    String getEndpoint(SOAPMessage msg) throws MxsPluginException;

    void storeEndpoint(SOAPMessage msg, String endpoint) throws MxsPluginException;
}
