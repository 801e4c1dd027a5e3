package kr.co.zalsatix.mxs.test.ws;

import java.io.File;
import java.io.IOException;

import unnamed.WsClientMessage;
import unnamed.WsException;
import unnamed.WsPerformer;

/**
 * Test message performer
 */
public class WSConsumer implements WsPerformer {
 		
	public WSConsumer() {
		// Always throws Error, so this performer can never be instantiated or registered to
		// receive messages.
		throw new Error("Unresolved compilation problems: \n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tThe import kr.co.zalsatix.mxs.wsms cannot be resolved\n\tWsPerformer cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsException cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n");
	}
	
	/**
	 * Communication message process
	 * 
	 * @param message   WS message
	 * @return WS message (result message)
	 */
	public WsClientMessage onMessage(WsClientMessage message) throws WsException
	{
		// Always throws Error rather than the declared WsException. Callers that handle only
		// WsException will not catch it, and no result message is ever returned.
		throw new Error("Unresolved compilation problems: \n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsException cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientMessage cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n\tWsClientConfig cannot be resolved to a type\n");
	}
	
	public static void copyFile(File srcFile, File destFile) throws IOException {
		// Always throws Error before touching either file. No bytes are copied and no IOException
		// is raised, even when srcFile is missing.
		throw new Error("Unresolved compilation problem: \n");
	}
}
