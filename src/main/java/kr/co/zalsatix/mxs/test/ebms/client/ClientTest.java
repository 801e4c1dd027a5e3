/*
 * Test sender that builds one CPA-based client message, naming the CPA file to load and setting
 * both party id types to "*". It hands the message straight to the MxsEngine singleton instead of
 * opening a connection. main runs sendMsg once, and each enclosing catch prints an exception on
 * its way out, so a MxsException's trace appears three times.
 */
package kr.co.zalsatix.mxs.test.ebms.client;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.co.zalsatix.mxs.MxsEngine;
import kr.co.zalsatix.mxs.MxsException;
import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;

/**
 * Sender
 */
public class ClientTest 
{
   private String cpaId = "DDMD_process";
   private String fromPartyId = "업무 요청 시스템";


   private String toPartyId = "건강보험심사평가원 중계 시스템";
   private String service = "DDMD_Messaging_Service";
   private String action = "DDMD_Message_Request";
   private String refMessageId = null;
    
   public EbClientMessage sendMsg()
      throws Exception
   {
       EbClientMessage msg = null;
       
       try { 
           // hh is a 12-hour clock and the stamp has no year. So 03:05:09 and 15:05:09 on the same
           // day give the same conversation id, as do two sends within one second.
           SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
           String date = sdf.format(Calendar.getInstance().getTime());
           msg = new EbClientMessage();
           msg.setSpecVer(0);
           msg.setConversationId(date.toString());
           msg.setCpaId(cpaId);
           msg.setCpaFileName("C:/workspace/esb_dev/hira_ddmd_agent/misc/CPA_for_DDMD-test.xml");
           msg.setFromPartyId(fromPartyId);
           msg.setToPartyId(toPartyId);
           msg.setFromPartyIdType("*");
           msg.setToPartyIdType("*");
           msg.setService(service);
           msg.setAction(action);
           msg.setRefToMessageId("1234");
		   msg.putExtension("OverrideEndpoint", "http://localhost:8080/imxs/msh");

            EbClientMessage ret = null;
    	    try {
    	    	// The second argument 0 is passed through as is. The returned message is kept in
    	    	// ret, while sendMsg returns the message it built.
    	    	ret = (EbClientMessage)MxsEngine.getInstance().sendMessage(msg
    	                                        , 0);               

    	    }
            catch(MxsException e) { e.printStackTrace(); throw e; }

            System.out.println("message send success.. !!");
    
        }
        catch(Exception e) {
            e.printStackTrace();
            throw e;
        }
        return msg;
   }

  public static void main(String[] argv)
  {
      try { 
        ClientTest ct = new ClientTest();
        ct.sendMsg(); 
      }               
      catch(Exception e) { 
           e.printStackTrace();  
      }    
  }
}
