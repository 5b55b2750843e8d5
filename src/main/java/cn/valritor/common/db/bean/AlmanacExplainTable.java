/*
 * Holds one explanation row: a term as explain_key and its text as explain_value, stored and read
 * through LitePal because the class extends LitePalSupport.
 */
package cn.valritor.common.db.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal copy of the asset table tb_almanac_explain in CalendarDB.db.
 */
public class AlmanacExplainTable extends LitePalSupport {

    /**
     * getZeRiJson finds rows whose explain_key equals a yi or ji term and shows the first row's
     * explain_value.
     */
    private String explain_key;
    private String explain_value;

    public String getExplain_key() {
        return explain_key;
    }

    public void setExplain_key(String explain_key) {
        this.explain_key = explain_key;
    }

    public String getExplain_value() {
        return explain_value;
    }

    public void setExplain_value(String explain_value) {
        this.explain_value = explain_value;
    }
}
