/*
 * Sends one outbound test message to a local MXS server. sendMsg builds the conversation id from
 * the P-Mode id and a timestamp, attaches a single file payload and posts the message. main runs
 * it once and prints any failure.
 */
package kr.co.zalsatix.mxs.test.mpc;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbClientPayload;
import kr.co.zalsatix.mxs.ebms.msi.MxsEbConnection;

public class PubMsgTest
{
	private String pmodeId = "test2";
	private String fromPartyId = "MW-RELAY";
	private String toPartyId = "MW-WORKER";
	private String service = "uri:EPRO-SERVICE";
	private String action = "민원신청서";
	private String refMessageId = null;

	public EbClientMessage sendMsg() throws Exception
	{
		EbClientMessage msg = null;
		
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
		    String date = sdf.format(Calendar.getInstance().getTime());
			
			msg = new EbClientMessage();
	        
			msg.setSpecVer(1);
			// The P-Mode id, a colon, then the ten-digit month-to-second stamp, for example
			// "test2:" followed by ten digits.
			msg.setConversationId(pmodeId+":"+date.toString());
			msg.setPModeId(pmodeId);
	        
	        EbClientPayload p1 = new EbClientPayload();
	        p1.setFileName("test");
	        p1.setSource("c:/temp/tt.dat");
	        msg.addPayload(p1);
			System.out.println("[MsgSender] ori fileanme = "+ p1.getOriFilename());
	      
			// Posts to port 7080 on the local host. SubMsgTest pulls from port 7070 instead.
			MxsEbConnection conn = new MxsEbConnection("localhost", "7080", "admin", "admin");
	        conn.send(msg);
		}catch(Exception e){
			e.printStackTrace();
			// The exception is rethrown after printing, so the caller sees the failure and the
			// message is returned only on success.
			throw e;
		}
		return msg;
	}

	public static void main(String [] argv)
	{
		try{
			PubMsgTest ct = new PubMsgTest();
			ct.sendMsg();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
