package com.brademex.editorfotos.manager.resource.shape;

import com.brademex.lib.resource.WBImageRes;

/**
 * Image resource that also carries a transparent or opaque mode.
 */
public class ShapeRes extends WBImageRes {

    /**
     * 모양 유형: 투명 / 불투명
     */
    public static enum ShapeMode {
        TRANSPARENT, OPAQUE
    };

    /**
     * shape role
     */
    private ShapeMode mode;

    /**
     * 모양 유형 반환
     */
    public ShapeMode getShapeMode() {
        return mode;
    }

    /**
     * 모양 유형 설정
     *
     * @param mode 모양 유형
     */
    public void setShapeMode(ShapeMode mode) {
        this.mode = mode;
    }

}
