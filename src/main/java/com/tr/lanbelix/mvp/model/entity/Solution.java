/*
 * Stores an answer as one byte of bit flags. The letters A to D take the low four bits, so
 * multi-select answers combine by XOR, while Y and N set bit 6. Setters replace the whole value,
 * the switch methods toggle one letter, and getStr turns the byte back into text.
 */
package com.tr.lanbelix.mvp.model.entity;

import timber.log.Timber;

import java.util.LinkedList;
import java.util.List;

public class Solution{
    /**
     * Values are A=8, B=4, C=2, D=1, N=64 and Y=65; Y shares D's low bit, so containD and
     * contain(D) also return true for Y.
     */
    public static final byte NONE = 0;
    public static final byte A = 1<<3;
    public static final byte B = 1<<2;
    public static final byte C = 1<<1;
    public static final byte D = 1;
    public static final byte Y = (1<<6) | 1;
    public static final byte N = 1<<6;

    public byte answer = 0;

    public String getStr() {
        switch (answer){
            case NONE: return "None";
            case Y:return "Y";
            case N: return "N";
            default:
                // Walks the four letter bits from A down to D; for answer 10 (A|C) it collects 'A'
                // and 'C' and returns "AC".
                byte pattern = A;
                char ch = 'A';
                List<Character> list = new LinkedList<>();
                for (int i = 0; i < 4; i++) {
                    if (contain(pattern)) {
                        list.add(ch);
                    }
                    ch++;
                    pattern >>= 1;
                }
                char[] temp = new char[list.size()];
                int i = 0;
                for (Character character : list) {
                    temp[i++] = character;
                }
                return new String(temp);
        }
    }

    public void setA() {
        answer = A;
    }

    public void setB() {
        answer = B;
    }

    public void setC() {
        answer = C;
    }

    public void setD() {
        answer = D;
    }

    public void setY() {
        answer = Y;
    }

    public void setN() {
        answer = N;
    }

    public void switchA(){
        answer ^= A;
    }

    public void switchB(){
        answer ^= B;
    }

    public void switchC(){
        answer ^= C;
    }

    public void switchD(){
        answer ^= D;
    }

    /**
     * True only when every bit of pos is set, so contain(NONE) is always true and contain(A|B)
     * needs both letters.
     */
    public boolean contain(byte pos){
        return (answer & pos) == pos;
    }

    public boolean containA(){
        return (answer & A) == A;
    }

    public boolean containB(){
        return (answer & B) == B;
    }

    public boolean containC(){
        return (answer & C) == C;
    }

    public boolean containD(){
        return (answer & D) == D;
    }

    /**
     * Compares the whole byte, so a set with one extra letter does not count as equal.
     */
    public boolean equal(byte answer){
        return answer == this.answer;
    }

    public boolean isNotMultiSelect(){
        byte _answer = answer;
        boolean isSingleSelect = _answer == NONE || _answer == A || _answer == B || _answer == C || _answer == D;
        Timber.e("isSingleSelect->%s", isSingleSelect);
        return isSingleSelect;
    }

    @Override
    public String toString() {
        return "\"Solution\":" +
                "{\"answer\":" + getStr() +"："+ answer +
                '}';
    }

    public void setAnswer(byte answer) {
        this.answer = answer;
    }
}
