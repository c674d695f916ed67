/*
 * Data holder for one PDF layer: its id, its name and an integer visibility value.
 */
package com.selroria.drawings.common;

public class PDFDrawingDefine {
    public static class PDFLayer {
        public int id;
        public String name;
        public int visible;
    }
}
