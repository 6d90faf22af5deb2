/*
 * Holds two integer flags read from a configuration reply.
 */
package com.tr.lanbelix.mvp.model.entity;

public class Config {
    public int registerShowFlag;
    public int androidRegisterShowFlag;
}
