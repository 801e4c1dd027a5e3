/*
 * Checks two PostgreTest programs against a live PostgreSQL database by counting rows afterwards
 * on the program's own connection. testManyLow runs on a freshly dropped tasklog table, and
 * testInsert stores a file's bytes in documents.
 */
package kr.co.zalsatix.mxs.test.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;

import org.junit.Test;

/** Needs the database of src/main/sql/setup-postgres.sh; the pom points pg.host at this machine. */
public class PostgreProgramTest
{
    /**
     * Runs a one-row count query, binds param as its only parameter when given, and returns the
     * first column.
     */
    private static int count(PostgreTest demo, String query, byte[] param) throws Exception
    {
        PreparedStatement ps = demo.conn.prepareStatement(query);
        if (param != null) {
            ps.setBytes(1, param);
        }
        ResultSet rs = ps.executeQuery();
        rs.next();
        return rs.getInt(1);
    }

    @Test
    public void manyLowCreatesTasklogWithTwoRows() throws Exception
    {
        PostgreTest demo = new PostgreTest();
        // Dropping tasklog first makes the count depend on this run alone; testManyLow must create
        // the table again.
        demo.conn.createStatement().executeUpdate("DROP TABLE IF EXISTS tasklog");
        demo.testManyLow();
        assertEquals(2, count(demo, "SELECT count(*) FROM tasklog WHERE taskname LIKE 'sstest%'", null));
    }

    @Test
    public void insertStoresTheFileBytes() throws Exception
    {
        // A random UUID's text makes the bytes unique, so exactly one row matches even if earlier
        // runs left rows in documents.
        byte[] bytes = UUID.randomUUID().toString().getBytes("UTF-8");
        File file = new File("c:/temp/env-d.xml");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        try {
            new PostgreTest().testInsert();
        }
        finally {
            file.delete();
        }
        assertEquals(1, count(new PostgreTest(), "SELECT count(*) FROM documents WHERE content = ?", bytes));
    }
}
