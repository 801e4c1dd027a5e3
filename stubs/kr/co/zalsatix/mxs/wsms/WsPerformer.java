// Stand-in for the MXS library's WS performer type, to which the MSH hands each incoming WS message.
package kr.co.zalsatix.mxs.wsms;

public interface WsPerformer
{
    WsClientMessage onMessage(WsClientMessage message) throws WsException;
}
