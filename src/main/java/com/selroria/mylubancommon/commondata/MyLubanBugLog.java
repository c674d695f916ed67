package com.selroria.mylubancommon.commondata;

import java.io.Serializable;

/**
 * Problems reported to crash reporting although the app keeps running.
 */
public class MyLubanBugLog {

    /** A drawing opened with fonts missing: who, where, which drawing and which fonts. */
    public static class DwgMissFontBugRecord implements Serializable {
        public String userName;
        public int enterpriseId;
        public String docId;
        public String docName;
        /** Missing font names, each followed by ";". */
        public String missFontNames;

        public DwgMissFontBugRecord(String userName, int enterpriseId, String docId, String docName, String missFontNames) {
            this.userName = userName;
            this.enterpriseId = enterpriseId;
            this.docId = docId;
            this.docName = docName;
            this.missFontNames = missFontNames;
        }
    }

    /** Carries a DwgMissFontBugRecord, as JSON, to crash reporting. */
    public static class DwgMissFontException extends Exception {
        public DwgMissFontException(String message) {
            super(message);
        }
    }
}
