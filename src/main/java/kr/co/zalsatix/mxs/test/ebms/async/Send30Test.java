/*
 * Test sender that builds one client message addressed by a P-Mode id instead of CPA and party
 * fields. It attaches a single file payload and submits the message over an MxsEbConnection. main
 * runs sendMsg once and prints any failure, which sendMsg has already printed and rethrown.
 */
package kr.co.zalsatix.mxs.test.ebms.async;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbClientPayload;
import kr.co.zalsatix.mxs.ebms.msi.MxsEbConnection;

public class Send30Test 
{
   private String pmodeId = "test1";
   private String fromPartyId = "MW-RELAY";


   private String toPartyId = "MW-WORKER";
   private String service = "uri:EPRO-SERVICE";
   private String action = "민원신청서";
   private String refMessageId = null;
    
   public EbClientMessage sendMsg()
      throws Exception
   {
       EbClientMessage msg = null;
       
       try { 
           SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
           String date = sdf.format(Calendar.getInstance().getTime());

           msg = new EbClientMessage();
           msg.setSpecVer(1);
           // The conversation id is the P-Mode id, a colon and a MMddhhmmss stamp, e.g.
           // "test1:0307030509" for March 7 at 15:05:09.
           msg.setConversationId(this.pmodeId + ":" + date.toString());
           msg.setPModeId(this.pmodeId);

           EbClientPayload p1 = new EbClientPayload();
		   p1.setFileName("test");
		   // The payload source is a fixed local path, and its name is set separately above. The
		   // original file name is printed after the payload is added.
		   p1.setSource("c:/temp/gee.avi");
		   msg.addPayload(p1);
		   System.out.println("[MsgSender] ori fileanme = " + p1.getOriFilename());

        MxsEbConnection conn = new MxsEbConnection("localhost", "7070", "admin", "admin");
        
        conn.send(msg);             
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
        Send30Test ct = new Send30Test();
        ct.sendMsg(); 
      }               
      catch(Exception e) { 
           e.printStackTrace();  
      }    
  }
}
