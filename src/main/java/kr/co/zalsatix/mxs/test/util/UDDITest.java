package kr.co.zalsatix.mxs.test.util;

import unnamed.WsClientMessage;

/**
 * Every constructor and method here throws Error unconditionally.
 */
public class UDDITest {

	/**
	 * Throws unconditionally, so no instance can ever be created, and send, makeMessage and
	 * printMessageInformation can never run on an object.
	 */
	public UDDITest() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n"
				+ "\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n"
				+ "\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n"
				+ "\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n"
				+ "\tMxsWsConnection cannot be resolved to a type\n"
				+ "\tMxsWsConnection cannot be resolved to a type\n"
				+ "\tWsClientMessage cannot be resolved to a type\n"
				+ "\tWsClientPayload cannot be resolved to a type\n"
				+ "\tWsClientConfig cannot be resolved to a type\n"
				+ "\tWsClientConfig cannot be resolved to a type\n"
				+ "\tThe method makeMessage() from the type UDDITest refers to the missing type WsClientMessage\n"
				+ "\tWsClientMessage cannot be resolved to a type\n"
				+ "\tWsClientMessage cannot be resolved to a type\n"
				+ "\tWsClientMessage cannot be resolved to a type\n"
				+ "\tWsClientMessage cannot be resolved to a type\n"
				+ "\tWsClientMessage cannot be resolved to a type\n");
	}

	public void send() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tMxsWsConnection cannot be resolved to a type\n"
				+ "\tMxsWsConnection cannot be resolved to a type\n"
				+ "\tWsClientMessage cannot be resolved to a type\n"
				+ "\tWsClientPayload cannot be resolved to a type\n"
				+ "\tWsClientConfig cannot be resolved to a type\n"
				+ "\tWsClientConfig cannot be resolved to a type\n"
				+ "\tThe method makeMessage() from the type UDDITest refers to the missing type WsClientMessage\n"
				+ "\tWsClientMessage cannot be resolved to a type\n");
	}

	private WsClientMessage makeMessage() throws Exception {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tWsClientMessage cannot be resolved to a type\n"
				+ "\tWsClientMessage cannot be resolved to a type\n"
				+ "\tWsClientMessage cannot be resolved to a type\n");
	}

	private void printMessageInformation(WsClientMessage msg) {
		throw new Error(
				"Unresolved compilation problem: \n"
						+ "\tWsClientMessage cannot be resolved to a type\n");
	}

	/**
	 * Throws Error immediately, so running the class always ends with that error.
	 */
	public static void main(String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
