// Stand-in for the MXS library's ebMS 2.0/3.0 client message.
package kr.co.zalsatix.mxs.ebms.msi;

import java.util.ArrayList;

import kr.co.zalsatix.mxs.soap.SOAPMessage;

public class EbClientMessage extends SOAPMessage
{
    private int specVer;
    private String conversationId;
    private String cpaId;
    private String cpaFileName;
    private String pModeId;
    private String fromPartyId;
    private String toPartyId;
    private String fromPartyIdType;
    private String toPartyIdType;
    private String service;
    private String action;
    private String refToMessageId;
    private String pullRequestUsingMpcUri;
    private ArrayList<EbClientPayload> payloads = new ArrayList<EbClientPayload>();

    public void setSpecVer(int specVer) { this.specVer = specVer; }
    public String getConversationId() { return conversationId; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public String getCpaId() { return cpaId; }
    public void setCpaId(String cpaId) { this.cpaId = cpaId; }
    public void setCpaFileName(String cpaFileName) { this.cpaFileName = cpaFileName; }
    public String getPModeId() { return pModeId; }
    public void setPModeId(String pModeId) { this.pModeId = pModeId; }
    public String getFromPartyId() { return fromPartyId; }
    public void setFromPartyId(String fromPartyId) { this.fromPartyId = fromPartyId; }
    public String getToPartyId() { return toPartyId; }
    public void setToPartyId(String toPartyId) { this.toPartyId = toPartyId; }
    public String getFromPartyIdType() { return fromPartyIdType; }
    public void setFromPartyIdType(String type) { this.fromPartyIdType = type; }
    public String getToPartyIdType() { return toPartyIdType; }
    public void setToPartyIdType(String type) { this.toPartyIdType = type; }
    public String getService() { return service; }
    public void setService(String service) { this.service = service; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public String getRefToMessageId() { return refToMessageId; }
    public void setRefToMessageId(String refToMessageId) { this.refToMessageId = refToMessageId; }
    public String getPullRequestUsingMpcUri() { return pullRequestUsingMpcUri; }
    public void setPullRequestUsingMpcUri(String mpc) { this.pullRequestUsingMpcUri = mpc; }
    public ArrayList<EbClientPayload> getPayloads() { return payloads; }

    public void addPayload(EbClientPayload payload)
    {
        payloads.add(payload);
    }

    public String toString()
    {
        return "EbClientMessage[ebMS " + (specVer == 0 ? "2.0" : "3.0") + ", id=" + getMessageId()
            + ", conversation=" + conversationId
            + (pModeId != null ? ", P-Mode=" + pModeId : ", CPA=" + cpaId)
            + ", from=" + fromPartyId + ", to=" + toPartyId + ", service=" + service
            + ", action=" + action + ", RefToMessageId=" + refToMessageId + ", payloads=" + payloads + "]";
    }
}
