// Stand-in for the MXS library's ebMS performer type, to which the MSH hands each incoming message.
package kr.co.zalsatix.mxs.ebms.msi;

import kr.co.zalsatix.mxs.ebms.EbException;

public interface EbPerformer
{
    EbClientMessage onMessage(EbClientMessage msg) throws EbException;
}
