/*
 * Sends the same kind of test request as the engine test, but over a MxsWsConnection to localhost
 * on port 8080 instead of the engine singleton. It runs as a Thread, and run always sends with
 * signing and SSL off. The reply message and its payloads are printed, and any failure is printed,
 * not rethrown.
 */
package kr.co.zalsatix.mxs.test.ws;

import kr.co.zalsatix.mxs.wsms.MxsWsConnection;
import kr.co.zalsatix.mxs.wsms.WsClientConfig;
import kr.co.zalsatix.mxs.wsms.WsClientMessage;
import kr.co.zalsatix.mxs.wsms.WsClientPayload;

public class WSClientTest extends Thread {

	public static final int CMD_SEND_NORMAL	= 0;
	public static final int CMD_SEND_SSL	= 1;
	public static final int CMD_SEND_DSIG	= 2;
	
	public WSClientTest() {
		super();
	}

	public void run() {
		send(false, false);
	}


	public void send(boolean use_sign, boolean use_ssl) {
		try {
			// A new connection is built on every send call, with the port passed as a string.
			MxsWsConnection conn = new MxsWsConnection("localhost", "8080", "admin", "admin");
			WsClientMessage msg = makeMessage();
			WsClientConfig config = new WsClientConfig();
			config.setUseSign(use_sign);
			config.setUseSsl(use_ssl);
			msg.setConfig(config);
			WsClientMessage ret = conn.send(msg);
			printMessageInformation(ret);
		}
		catch(Exception e) {
			// Exceptions stop here, so run never throws and the thread ends normally.
			e.printStackTrace();
		}
	}
	
	 /**
	 * make generic mxs message package consumer service
	 */
	private WsClientMessage makeMessage() throws Exception {
		WsClientMessage msg = new WsClientMessage();
		// No OverrideEndpoint extension is set here, because the connection already supplies the
		// host and port.
		msg.setService("urn:ws-test-service");
		msg.addPayload(new WsClientPayload("request", "<request>test</request>".getBytes("UTF-8")));
		return msg;
	}
	
	 /**
	 * print message information
	 */
	private void printMessageInformation(WsClientMessage message) {
		System.out.println("message = " + message);
		for (WsClientPayload payload : message.getPayloads()) {
			System.out.println("payload = " + payload);
		}
	}

	public static void main(String[] args) {
		// start runs send on a new thread, not the main thread; main returns at once, but the JVM
		// waits for this non-daemon thread to finish.
		new WSClientTest().start();
	}
}
