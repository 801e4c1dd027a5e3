// Stand-in for the MXS library's WS message.
package kr.co.zalsatix.mxs.wsms;

import java.util.ArrayList;

import kr.co.zalsatix.mxs.soap.SOAPMessage;

public class WsClientMessage extends SOAPMessage
{
    private String service;
    private String refToMessageId;
    private WsClientConfig config;
    private ArrayList<WsClientPayload> payloads = new ArrayList<WsClientPayload>();

    public void setService(String service) { this.service = service; }
    public void setRefToMessageId(String refToMessageId) { this.refToMessageId = refToMessageId; }
    public WsClientConfig getConfig() { return config; }
    public void setConfig(WsClientConfig config) { this.config = config; }
    public ArrayList<WsClientPayload> getPayloads() { return payloads; }

    public void addPayload(WsClientPayload payload)
    {
        payloads.add(payload);
    }

    public String toString()
    {
        return "WsClientMessage[id=" + getMessageId() + ", service=" + service
            + ", RefToMessageId=" + refToMessageId + ", " + config + ", payloads=" + payloads.size() + "]";
    }
}
