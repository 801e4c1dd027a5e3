// Stand-in for the MXS engine: loads the endpoint and signature plug-ins that server.properties names and sends through them.
package kr.co.zalsatix.mxs;

import kr.co.zalsatix.mxs.ebms.model.EbMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.msh.MshServer;
import kr.co.zalsatix.mxs.plugins.MxsEndpointPlugin;
import kr.co.zalsatix.mxs.security.MxsSecurityConfig;
import kr.co.zalsatix.mxs.security.MxsSignature;
import kr.co.zalsatix.mxs.soap.SOAPMessage;
import kr.co.zalsatix.util.ServerProperties;

public class MxsEngine
{
    private static MxsEngine instance;

    private MxsEndpointPlugin endpointPlugin;
    private MxsSignature signature;

    private MxsEngine(ServerProperties prop) throws ReflectiveOperationException
    {
        this.endpointPlugin = (MxsEndpointPlugin) prop.newInstance("engine.endpoint.plugin");
        this.signature = (MxsSignature) prop.newInstance("engine.signature");
    }

    public static synchronized MxsEngine getInstance() throws MxsException
    {
        if (instance == null) {
            try {
                instance = new MxsEngine(ServerProperties.getInstance());
            }
            catch (ReflectiveOperationException e) {
                throw new MxsException("Cannot load the engine's plug-ins: " + e, e);
            }
        }
        return instance;
    }

    /** Sends an EbClientMessage as a signed EbMessage, any other message as it is; returns the reply. */
    public Object sendMessage(Object msg, int mode) throws MxsException
    {
        try {
            SOAPMessage message = (SOAPMessage) msg;
            if (msg instanceof EbClientMessage) {
                message = new EbMessage((EbClientMessage) msg);
            }
            String endpoint = endpointPlugin.getEndpoint(message);
            if (endpoint == null) {
                throw new IllegalArgumentException("no endpoint for message " + message.getMessageId());
            }
            if (message instanceof EbMessage) {
                signature.sign(message, new MxsSecurityConfig());
            }
            Object reply = MshServer.post(endpoint, message);
            endpointPlugin.storeEndpoint(message, endpoint);
            return reply;
        }
        catch (Exception e) {
            throw new MxsException("Cannot send the message: " + e, e);
        }
    }
}
