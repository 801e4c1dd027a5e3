// Stand-in for the MXS library's WS exception.
package kr.co.zalsatix.mxs.wsms;

public class WsException extends Exception
{
}
