/*
 * Acts as a WsPerformer that answers each incoming message with an empty reply. The reply refers
 * back to the request's message id and reuses the request's config. It also provides a static
 * file-copy helper.
 */
package kr.co.zalsatix.mxs.test.ws;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kr.co.zalsatix.mxs.wsms.WsClientConfig;
import kr.co.zalsatix.mxs.wsms.WsClientMessage;
import kr.co.zalsatix.mxs.wsms.WsException;
import kr.co.zalsatix.mxs.wsms.WsPerformer;

/**
 * Test message performer
 */
public class WSConsumer implements WsPerformer {
 		
	public WSConsumer() {
	}
	
	/**
	 * Communication message process
	 * 
	 * @param message   WS message
	 * @return WS message (result message)
	 */
	public WsClientMessage onMessage(WsClientMessage message) throws WsException
	{
		System.out.println("onMessage called....!!");
		WsClientMessage ret = new WsClientMessage();
		// Linking the reply to the request id is what marks the reply as the answer to that
		// request; no payloads are added to it.
		ret.setRefToMessageId(message.getMessageId());
		WsClientConfig config = message.getConfig();
		ret.setConfig(config);
		return ret;
	}
	
	public static void copyFile(File srcFile, File destFile) throws IOException {
		// REPLACE_EXISTING overwrites an existing destination file instead of failing.
		Files.copy(srcFile.toPath(), destFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
