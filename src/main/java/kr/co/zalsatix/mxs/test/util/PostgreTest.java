/*
 * Exercises a PostgreSQL database over JDBC. The constructor opens one connection that the test
 * methods share. testManyLow creates a tasklog table and inserts two rows. testInsert stores a
 * file in a binary column of documents, then lists each row's first column. main runs only
 * testManyLow, then closes the connection.
 */
package kr.co.zalsatix.mxs.test.util;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import kr.co.zalsatix.util.TimeUtil;

public class PostgreTest
{
	Connection conn = null;
	Statement sql;
	DatabaseMetaData dbmd;
	
	public PostgreTest() throws Exception
	{
		// getConnection also fills dbmd, so the metadata field is set once construction succeeds.
		conn=getConnection();
	}

	private Connection getConnection() throws Exception
	{

		String database = "mxs30_1";
		String username = "mxs30_1";
		String password = "<password>";

		Class.forName("org.postgresql.Driver");
		// The host comes from the pg.host system property, with a fixed fallback. The port and
		// database are fixed.
		Connection conn = DriverManager.getConnection("jdbc:postgresql://"+System.getProperty("pg.host", "203.0.113.10")+":5432/"+database,username,password);
		
		dbmd=conn.getMetaData();
		System.out.println("Connection to " + dbmd.getDatabaseProductName()+" "+
		dbmd.getDatabaseProductVersion() + " successful.\n");

		return conn;
	}
	
	public void testManyLow()
	{
		long startTime = System.currentTimeMillis ();
		
		String sqlText=null;
		
		try{
			
			sql=conn.createStatement();
			// The try-with-resources closes the statement held in sql when the block ends, so sql
			// cannot be used after it.
			try (Statement statement = sql) {
				sqlText = "CREATE TABLE tasklog (taskname char(30), timebegun timestamp, timefinished timestamp)";
				// This throws if tasklog already exists, and the exception then skips both
				// inserts.
				sql.executeUpdate(sqlText);

				for (int ii=0;ii<2;ii++)
				{
					System.out.println("insert ="+ii);
					String key="sstest"+TimeUtil.getCurrentDateTime(null);

					// PostgreSQL turns the literal 'now' into the current timestamp for both time
					// columns.
					sqlText="INSERT INTO tasklog VALUES ( '"+key+"', 'now', 'now')";
					System.out.println("Executing this command: "+sqlText+"\n");
					sql.executeUpdate(sqlText);
				}
			}
		} catch (Exception e){e.printStackTrace();}
		long endTime = System.currentTimeMillis ();
		long dt = endTime-startTime;
		System.out.println(" time = "+dt);		
	}
	
	public void testInsert()
	{
		
		String insertString ="insert into documents values (?, ?, ?, ?, ?)" ;
		String id="sstest"+TimeUtil.getCurrentDateTime(null);
		try{
			File file = new File("c:/temp/env-d.xml");
			FileInputStream fis = new FileInputStream(file);	
			try (fis) {
		
				PreparedStatement ps =null;
				ps = conn.prepareStatement(insertString);
				try (PreparedStatement statement = ps) {
		
					ps.setString(1, id);
					ps.setString(2, "test");
					ps.setTimestamp(3, null);
					ps.setString(4, "test");
					// The file stream feeds the fifth column and is closed by the outer try after
					// the insert.
					ps.setBinaryStream(5, fis, (int) file.length());
		
					ps.executeUpdate();
				}
			}
		} catch (Exception e) { e.printStackTrace(); }
		
		
		try{	
						
			Statement sql=conn.createStatement();			
			try (sql) {
				String sqlquery="select * from documents ";
			    ResultSet rs = sql.executeQuery(sqlquery);
		     
			    while(rs.next()){
			    	String ss = rs.getString(1);
			    	System.out.println("ss ="+ss);
			    }
			}
		} catch (Exception e) { e.printStackTrace(); }
	}
	
	
	public static void correctUsage()
	{
		// Prints a usage note and ends the JVM with status 1.
		System.out.println("\nIncorrect number of arguments.\nUsage:\n java   \n");
		System.exit(1);
	}

	public static void main(String [] args)
	{
		try{
			PostgreTest demo = new PostgreTest();
			demo.testManyLow();
			demo.conn.close();
		}
		catch (Exception ex)
		{
			System.out.println("***Exception:\n"+ex);
			ex.printStackTrace();
		}
	}
	
	
}
