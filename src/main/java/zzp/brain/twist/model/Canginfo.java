/*
 * Plain bean whose three String fields DbMananger maps one-to-one to the columns of the same
 * names. The type is "0" or "1", and the index is the list position as text; for example, the
 * second classic teaser is saved as "0", "1".
 */
package zzp.brain.twist.model;

/**
 * One saved favourite: its list type, its position in that list, and its "question#answer" text.
 */
public class Canginfo {
    private String apptype;
    private String appindex;
    private String appcontent;

    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }

    public String getAppindex() {
        return appindex;
    }

    public void setAppindex(String appindex) {
        this.appindex = appindex;
    }

    public String getAppcontent() {
        return appcontent;
    }

    public void setAppcontent(String appcontent) {
        this.appcontent = appcontent;
    }
}
