// Stand-in for the MXS library's ebMS manifest: one reference a payload.
package kr.co.zalsatix.mxs.ebms.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class Manifest implements Serializable
{
    private ArrayList<Reference> references = new ArrayList<Reference>();

    public void addReference(Reference reference)
    {
        references.add(reference);
    }

    public Iterator<Reference> getReferences()
    {
        return references.iterator();
    }
}
