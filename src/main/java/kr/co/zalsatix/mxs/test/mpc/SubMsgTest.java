/*
 * Pulls queued messages from a local MXS server rather than sending one. sendMsg builds an empty
 * message whose only setting is the MPC to pull from, asks the connection for every message
 * waiting there, and prints each one.
 */
package kr.co.zalsatix.mxs.test.mpc;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.ebms.msi.MxsEbConnection;

public class SubMsgTest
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
			
			msg.setPullRequestUsingMpcUri("mpc1");    //pull 을 위한 MPC 만 설정하면 됨                
			MxsEbConnection conn = new MxsEbConnection("localhost", "7070", "admin", "admin");
	        
			// The raw list holds EbClientMessage objects, hence the cast below. An empty list
			// prints nothing.
			ArrayList list = conn.pullMessages(msg);
	        
			for(int ii=0; ii<list.size(); ii++){
				EbClientMessage cm = (EbClientMessage) list.get(ii);
				System.out.println(" ret = "+ cm);
			}	
	        	        
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		// Returns the pull request itself, not any of the messages received.
		return msg;
	}

	public static void main(String [] argv)
	{
		try{
			SubMsgTest ct = new SubMsgTest();
			ct.sendMsg();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
