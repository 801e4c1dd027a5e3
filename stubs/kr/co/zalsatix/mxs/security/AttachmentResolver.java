// Stand-in for the MXS library's resolver of "cid:" references to an ebMS message's payloads.
package kr.co.zalsatix.mxs.security;

import kr.co.zalsatix.mxs.ebms.model.EbMessage;
import kr.co.zalsatix.mxs.soap.SOAPMessage;

import org.apache.xml.security.signature.XMLSignatureInput;
import org.apache.xml.security.utils.resolver.ResourceResolverContext;
import org.apache.xml.security.utils.resolver.ResourceResolverSpi;

public class AttachmentResolver extends ResourceResolverSpi
{
    private SOAPMessage msg;

    public AttachmentResolver(SOAPMessage msg)
    {
        this.msg = msg;
    }

    public boolean engineCanResolveURI(ResourceResolverContext context)
    {
        return context.uriToResolve != null && context.uriToResolve.startsWith("cid:");
    }

    public XMLSignatureInput engineResolveURI(ResourceResolverContext context)
    {
        XMLSignatureInput input = new XMLSignatureInput(
            ((EbMessage) msg).getPayloadContainer(context.uriToResolve).getContent());
        input.setSourceURI(context.uriToResolve);
        return input;
    }
}
