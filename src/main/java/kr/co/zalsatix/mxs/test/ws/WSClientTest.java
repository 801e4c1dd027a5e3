package kr.co.zalsatix.mxs.test.ws;

import unnamed.WsClientMessage;

public class WSClientTest extends Thread {

	public static final int CMD_SEND_NORMAL	= 0;
	public static final int CMD_SEND_SSL	= 1;
	public static final int CMD_SEND_DSIG	= 2;
	
	public WSClientTest() {
		super();
		// The Thread super constructor runs first, then this Error is thrown. No thread object
		// ever reaches a caller, so start() and run() cannot be invoked on an instance.
		throw new Error("Unresolved compilation problems: \n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tMxsWsConnection cannot be resolved to a type\n\tMxsWsConnection cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tThe method makeMessage() from the type WSClientTest refers to the missing type WsClientMessage\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n");
	}

	public void run() {
		// Always throws Error. If it were reached on a started thread, the Error would end only
		// that thread, through its uncaught-exception handler.
		throw new Error("Unresolved compilation problem: \n");
	}


	public void send(boolean use_sign, boolean use_ssl) {
		// Always throws Error for every combination of use_sign and use_ssl. Neither flag is
		// inspected.
		throw new Error("Unresolved compilation problems: \n\tMxsWsConnection cannot be resolved to a type\n\tMxsWsConnection cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tThe method makeMessage() from the type WSClientTest refers to the missing type WsClientMessage\n\tWsClientMessage cannot be resolved to a type\n");
	}
	
	 /**
	 * make generic mxs message package consumer service
	 */
	private WsClientMessage makeMessage() throws Exception {
		// Always throws Error. The declared Exception is never produced, so catch blocks for
		// Exception do not intercept this.
		throw new Error("Unresolved compilation problems: \n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n");
	}
	
	 /**
	 * print message information
	 */
	private void printMessageInformation(WsClientMessage message) {
		// Always throws Error, even for a null message. Nothing is written before it.
		throw new Error("Unresolved compilation problems: \n\tWsClientMessage cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n");
	}

	public static void main(String[] args) {
		// Always throws Error at startup, and the arguments are ignored.
		throw new Error("Unresolved compilation problem: \n");
	}
}
