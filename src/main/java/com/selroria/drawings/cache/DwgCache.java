/*
 * Process-wide singleton that keeps drawing status per coId in two maps, one for DWG files and one
 * for PDF drawings, plus one shared flag saying whether a DWG changed. Callers write and read with
 * the same coId key, and entries stay until they are removed or the map is cleared.
 */
package com.selroria.drawings.cache;

import com.selroria.drawings.common.DwgStateBean;
import com.selroria.drawings.jobparam.PdfDrawingEvent;

import java.util.HashMap;
import java.util.Map;

public class DwgCache {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static  DwgCache instance = new DwgCache();

    public static DwgCache getInstance(){
        return instance;
    }

    private Map<String, DwgStateBean> stateCache = new HashMap<>();

    private Map<String, PdfDrawingEvent.PdfDrawingStateBean> pdfStateCache = new HashMap<>();

    public void setStateCache(String coId, DwgStateBean dwgStateBean){
        stateCache.put(coId, dwgStateBean);
    }

    public DwgStateBean getStateCache(String coId){
        return stateCache.get(coId);
    }

    public void removeState(String coId){
        if(stateCache.containsKey(coId)){
            stateCache.remove(coId);
        }
    }

    public void setPdfDrawingStateCache(String coId, PdfDrawingEvent.PdfDrawingStateBean dwgStateBean){
        pdfStateCache.put(coId, dwgStateBean);
    }

    /**
     * Never returns null. An unknown coId yields a new NORMAL bean that is not stored, so changes
     * made to it are lost unless it is passed back to setPdfDrawingStateCache.
     */
    public PdfDrawingEvent.PdfDrawingStateBean getPdfDrawingStateCache(String coId){
        if(pdfStateCache.containsKey(coId)){
            return pdfStateCache.get(coId);
        }
        return new PdfDrawingEvent.PdfDrawingStateBean(PdfDrawingEvent.UpdateStatus.NORMAL);
    }

    public boolean isDwgChange() {
        return isDwgChange;
    }

    private boolean isDwgChange;

    public void setDwgChange(boolean dwgChange) {
        isDwgChange = dwgChange;
    }

    public void clear(){
        stateCache.clear();
    }
}
