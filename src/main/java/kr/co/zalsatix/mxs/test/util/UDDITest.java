/*
 * Sends one request to a local web-service endpoint and prints the reply. makeMessage builds a
 * message for a fixed service URN with one UTF-8 XML payload. send attaches a default client
 * config and posts the message. printMessageInformation prints the returned message and each of
 * its payloads.
 */
package kr.co.zalsatix.mxs.test.util;

import kr.co.zalsatix.mxs.wsms.MxsWsConnection;
import kr.co.zalsatix.mxs.wsms.WsClientConfig;
import kr.co.zalsatix.mxs.wsms.WsClientMessage;
import kr.co.zalsatix.mxs.wsms.WsClientPayload;

public class UDDITest {

	public UDDITest() {
	}

	public void send() {
		try {
			MxsWsConnection conn = new MxsWsConnection("localhost", "8080", "admin", "admin");
			WsClientMessage msg = makeMessage();
			WsClientConfig config = new WsClientConfig();
			msg.setConfig(config);
			WsClientMessage ret = conn.send(msg);
			printMessageInformation(ret);
		}
		catch(Exception e) {
			// Any failure, including connection errors, is printed and not rethrown.
			e.printStackTrace();
		}
	}

	private WsClientMessage makeMessage() throws Exception {
		WsClientMessage msg = new WsClientMessage();
		msg.setService("urn:ws-test-service");
		msg.addPayload(new WsClientPayload("request", "<request>test</request>".getBytes("UTF-8")));
		return msg;
	}

	private void printMessageInformation(WsClientMessage msg) {
		System.out.println("message = " + msg);
		for (WsClientPayload payload : msg.getPayloads()) {
			System.out.println("payload = " + payload);
		}
	}

	public static void main(String[] args) {
		new UDDITest().send();
	}
}
