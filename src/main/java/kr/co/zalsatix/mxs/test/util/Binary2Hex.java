package kr.co.zalsatix.mxs.test.util;

import java.util.ArrayList;

class Binary2Hex {

	public static void main(String args[]){
		String bstr =  "010100";
		// "010100" parses to 20. parseInt and valueOf give the same value, and the hex form is
		// "14".
		int b2int = Integer.parseInt(bstr, 2);
		Integer b2Integer = Integer.valueOf(bstr,2);
	    String hstr = Integer.toHexString(b2int);
	        
	    System.out.println("Binary String : "+bstr);
	    System.out.println("Binary String to int : "+b2int);
	    System.out.println("Binary String to Integer: "+b2Integer);
	    System.out.println("Binary String to HexString : "+hstr );
	    
	    // 3 is binary "11", whose set bits have place values 2 and 1. So checking 4 prints false.
	    System.out.println(test(3,4));
	}
	

	/**
	 * True only when checkModule equals the place value of a set bit in moduleDec. For example, 6
	 * is "110", so 4 and 2 match but 1 and 3 do not.
	 */
	public static boolean test(int moduleDec, int  checkModule){
	    
	     // A negative moduleDec gives a 32-character two's-complement string.
	     String module = Integer.toBinaryString(moduleDec); //making total module number to binary
	     
	    System.out.println("module ="+ module);
	     
	     double r = 0;
	     ArrayList list = new ArrayList();
	    
	     // 32, 16, 8,  4, 2, 1,
	     // 1,   1,     => 32,16 => 48
	     for(int i=0; i<module.length(); i++){
	    
	     // m is the bit position counted from the right, so the leftmost character gets the
	     // highest power of two.
	     int m = module.length()-i-1;
	     
	     int t = Integer.parseInt(module.substring(i, i+1)); //get each place number when total module number is expressed by binary value
	    
	     //0=1, 1=2, 2=4, 3=8, 4=16, 5=32.....
	     if(m==0) r = 1;
	     else r = Math.pow(2, m);
	    
	     Double d = new Double(r);
	     int g = d.intValue();  //to convert decimal.
	     
	     if(t==1)
	      list.add(new Integer(g)); // collect the place value of each set bit
	     }
	      
	    for(int it=0; it<list.size(); it++){
	     if(((Integer)list.get(it)).intValue()==checkModule){  //checking module number included in each place module
	      return true;
	     }
	    }
	    return false;
	}	
	

}
