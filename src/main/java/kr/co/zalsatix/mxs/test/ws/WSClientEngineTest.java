package kr.co.zalsatix.mxs.test.ws;

import unnamed.WsClientMessage;

public class WSClientEngineTest {

	public static final int CMD_SEND_NORMAL	= 0;
	public static final int CMD_SEND_SSL	= 1;
	public static final int CMD_SEND_DSIG	= 2;
	

	public WSClientEngineTest() {
		// Every call throws Error, so no instance can ever be created, and the instance methods
		// below cannot be reached through a normal construction.
		throw new Error("Unresolved compilation problems: \n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tWsClientMessage cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tThe method makeMessage() from the type WSClientEngineTest refers to the missing type WsClientMessage\n\tWsClientPayload cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n");
	}


	/**
	 * Always throws Error, whatever the two flags are. Callers must not expect a return or a
	 * checked exception. Error is unchecked, so it passes through any catch of Exception.
	 */
	public void send(boolean use_sign, boolean use_ssl) {
		throw new Error("Unresolved compilation problems: \n\tWsClientMessage cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tThe method makeMessage() from the type WSClientEngineTest refers to the missing type WsClientMessage\n\tWsClientPayload cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n");
	}
	
	 /**
	 * make generic mxs message package consumer service
	 */
	private WsClientMessage makeMessage() throws Exception {
		// Always throws Error before returning. The declared checked Exception is never thrown
		// here, so callers that catch only Exception will not see this failure.
		throw new Error("Unresolved compilation problems: \n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n");
	}
	
	 /**
	 * print message information
	 */
	private void printMessageInformation(WsClientMessage message) {
		// Always throws Error, including when message is null. Nothing is printed first.
		throw new Error("Unresolved compilation problems: \n\tWsClientMessage cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n\tWsClientPayload cannot be resolved to a type\n");
	}

	public static void main(String[] args) {
		// Always throws Error with an essentially empty message. Starting this class as a program
		// ends at once with an uncaught Error, and args are never read.
		throw new Error("Unresolved compilation problem: \n");
	}
}
