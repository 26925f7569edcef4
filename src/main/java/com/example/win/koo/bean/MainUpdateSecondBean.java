/*
 * Holds update counts for audio, mall and e-books plus a hot word and a product ID, as plain
 * fields that read 0 or null until set.
 */
package com.example.win.koo.bean;

public class MainUpdateSecondBean {
    private int audioBookUpdateCount;
    private int mallBookUpdateCount;
    private int eBookUpdateCount;
    private String hotWord;
    private int productId;


    public int getAudioBookUpdateCount() {
        return audioBookUpdateCount;
    }

    public void setAudioBookUpdateCount(int audioBookUpdateCount) {
        this.audioBookUpdateCount = audioBookUpdateCount;
    }

    public int getMallBookUpdateCount() {
        return mallBookUpdateCount;
    }

    public void setMallBookUpdateCount(int mallBookUpdateCount) {
        this.mallBookUpdateCount = mallBookUpdateCount;
    }

    /**
     * Under JavaBeans introspection this getter names the property EBookUpdateCount, since the
     * first two letters after get are capitals, while the field is eBookUpdateCount.
     */
    public int getEBookUpdateCount() {
        return eBookUpdateCount;
    }

    public void setEBookUpdateCount(int eBookUpdateCount) {
        this.eBookUpdateCount = eBookUpdateCount;
    }

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
