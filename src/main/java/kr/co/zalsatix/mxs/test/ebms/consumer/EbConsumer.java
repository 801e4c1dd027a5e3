/*
 * Builds the reply handed back from an EbPerformer callback. onMessage keeps only the incoming
 * message id and returns a new message with fixed CPA, service and action values, with the two
 * party ids swapped.
 */
package kr.co.zalsatix.mxs.test.ebms.consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.co.zalsatix.mxs.ebms.EbException;
import kr.co.zalsatix.mxs.ebms.msi.EbClientMessage;
import kr.co.zalsatix.mxs.ebms.msi.EbPerformer;

public class EbConsumer implements EbPerformer {
	private String cpaId = "DDMD_process";
	private String fromPartyId="업무 요청 시스템";
	private String toPartyId="건강보험심사평가원 중계 시스템";		
	private String service = "DDMD_Messaging_Service";
	private String action = "DDMD_Message_Response";
	private String refMessageId = null;
		
	public EbConsumer(){
	}


	public EbClientMessage onMessage(EbClientMessage msg) throws EbException
	{
		System.out.println("onMessage called....!!");
		
	    // Ten digits of month, day, hour, minute and second, used as the conversation id.
	    SimpleDateFormat sdf = new SimpleDateFormat("MMddhhmmss");
	    String date = sdf.format(Calendar.getInstance().getTime());
		
		// the reply refers to the incoming message
		String refId = (msg != null) ? msg.getMessageId() : null;
		
		// This reassigns the parameter, so the incoming id must be read first. A null incoming
		// message gives a null reference id.
		msg = new EbClientMessage();
		msg.setSpecVer(0);		
		msg.setConversationId(date.toString());
		msg.setCpaId(this.cpaId);
		msg.setFromPartyId(this.toPartyId);
		msg.setToPartyId(this.fromPartyId);
		msg.setFromPartyIdType("*");
		msg.setToPartyIdType("*");
		msg.setService(this.service);
		msg.setAction(this.action);		
		msg.setRefToMessageId(refId);
		
		return msg;
	}
}
