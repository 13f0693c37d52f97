package com.zenreno.caixianghui.ui.citywide.bean;

import java.util.List;

/**
 * The user's credit report: status 0 not uploaded, 1 under review, 2 refused, 3 approved; files are
 * the report's file urls.
 */
public class CreditList {

    private int status;
    private List<String> files;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
