/*
 * Endpoint plugin that prints the endpoint it is given and the message's "OverrideEndpoint"
 * extension, and keeps the given value in a field. On lookup, it answers with that extension read
 * from the message.
 */
package kr.co.zalsatix.mxs.test.ebms;

import kr.co.zalsatix.mxs.plugins.MxsEndpointPlugin;
import kr.co.zalsatix.mxs.plugins.MxsPluginException;
import kr.co.zalsatix.mxs.soap.SOAPMessage;

public class EndpointPlugin implements MxsEndpointPlugin 
{
    private String ip = null;
    
    public void storeEndpoint(SOAPMessage msg, String endpoint)
     throws MxsPluginException 
   { 
        System.out.println("api override endpoint = " + endpoint);

        String mip = (String)msg.getExtension("OverrideEndpoint");
        System.out.println("get api override endpoint = " + mip);


      this.ip = endpoint; 
    }
    
    public String getEndpoint(SOAPMessage msg) 
        throws MxsPluginException 
    {
        // The answer comes from the message's extension, not from the field that storeEndpoint
        // sets.
        String ip = (String)msg.getExtension("OverrideEndpoint");
        System.out.println("get api override endpoint = " + ip);
        return ip; 
    }
}
