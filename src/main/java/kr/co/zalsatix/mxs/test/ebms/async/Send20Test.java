/*
 * Test sender that builds one CPA-addressed client message with fixed party, service and action
 * values. It points the message at an override endpoint through a message extension and submits it
 * over an MxsEbConnection. main creates the sender and calls sendMsg once, then prints any failure
 * that sendMsg has already printed and rethrown.
 */
package kr.co.zalsatix.mxs.test.ebms.async;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.ebms.msi.MxsEbConnection;

/**
 * Sender
 */
public class Send20Test 
{
   private String cpaId = "urn:ads-and-ecm-cpa";
   private String fromPartyId = "11111-111";


   private String toPartyId = "22222-11111";
   private String service = "urn:ads-service";
   private String action = "request";
   private String refMessageId = null;
    
   public EbClientMessage sendMsg()
      throws Exception
   {
       EbClientMessage msg = null;
       
       try { 
           // The pattern uses hh, a 12-hour clock, and has no year or milliseconds. So March 7 at
           // 15:05:09 gives "0307030509", and two sends within the same second get the same
           // conversation id.
           SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
           String date = sdf.format(Calendar.getInstance().getTime());
            msg = new EbClientMessage();
            msg.setSpecVer(0);
            msg.setConversationId(date.toString());
            msg.setCpaId(cpaId);
            msg.setFromPartyId(fromPartyId);
            msg.setToPartyId(toPartyId);
            msg.setFromPartyIdType("ecf_cd");
            msg.setToPartyIdType("ecf_cd");
            msg.setService(service);
            msg.setAction(action);
            msg.setRefToMessageId("1234");
            // The extension key is the one EndpointPlugin.getEndpoint reads back from the message.
            msg.putExtension("OverrideEndpoint", "http://localhost:9090/imxs/msh");

            MxsEbConnection conn = new MxsEbConnection("localhost",
                                                "8080",
                                                "admin",
                                                "admin");
 
            conn.send(msg);
            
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
        Send20Test ct = new Send20Test();
        ct.sendMsg(); 
      }               
      catch(Exception e) { 
           e.printStackTrace();  
      }    
  }
}
