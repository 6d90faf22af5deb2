/*
 * Holds string key constants and package-level checks for an 18-character ID string. parseId
 * checks null, length, digits and then the checksum before building a Person. The Person gets the
 * first six characters, an age parsed from a year, month and day inside the string, and a sex from
 * index 16.
 */
package com.tr.lanbelix.app.utils;

import java.util.Date;

public class MtaUtil {

    public static String book="book";

    public static String exam="exam";

    public static String watch="watch";
    public static String practise_time="practise_time";
    public static String practise_wrong_time="practise_wrong_time";
    public static String watch_time="watch_time";
    public static String exam_time="exam_time";
    public static String upgrade="upgrade";
    public static String score="score";
    public static String score_error="score_error";
    public static String question_store="question_store";
    public static String exam_wrong="exam_wrong";
    public static String exam_store="exam_store";


    /**
     * is valid id
     * 是否有效ID
     */
    static boolean isValid(String id)
    {
        // Upper-casing lets a lowercase 'x' in the last position match 'X' in the table.
        id = id.toUpperCase();
//十七位数字本体码权重
        int[] weight = new int[] { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

        int sum = 0;

        for (int i = 0; i < weight.length; i++)
        {
            // Subtracting 48, the code of '0', turns a digit character into its value; the result
            // is a weighted sum of indexes 0 to 16.
            int num = id.charAt(i) - 48;

            sum += (weight[i] * num);
        }

        char[] table = new char[] { '1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2' };


        // The table has 11 entries, so mod is 0 to 10, always a valid index, and the entry must
        // equal the last character.
        int mod = sum % table.length;
        return table[mod] == id.charAt(17);
    }




    /**
     *is numer
     * 是否为数字组合
     */
    static boolean isNumber(String id)
    {
        // The loop stops before the last character, so a final 'X' still passes.
        for (int i = 0; i < id.length()-1; i++)
        {
            if (id.charAt(i) < '0' || id.charAt(i) > '9')
            {
                return false;
            }
        }

        return true;
    }



    /**
     * get age
     *
     * 获得年龄
     */
    static int parseAge(String id)
    {
        Date date = new Date();
        // Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1.
        int nowYear = date.getYear() + 1900;
        int nowMonth = date.getMonth()+1;
        int nowDay = date.getDate();

        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));

        // Starts one year short and adds it back once the birth month and day are reached: a birth
        // year 30 years back gives 29 before that day and 30 on or after it.
        int age = nowYear - year - 1;
        if (nowMonth > month)
        {
            age += 1;
        }
        else if (nowMonth == month)
        {
            if (nowDay >= day)
            {
                age += 1;
            }
        }

        return age;
    }


    static Person parseId(String id)
    {
        // Length must be checked before isValid because isValid reads index 17; a failure at any
        // step returns null.
        if (id == null || id.length() != 18 || !isNumber(id) || !isValid(id))
        {
            return null;
        }

        Person person = new Person();
        person.addr = id.substring(0, 6);
        person.age = parseAge(id);
        person.sex = parseSex(id);

        return person;
    }


    static String parseSex(String id)
    {
        // '0' is 48, so a digit character's code has the same parity as its value, and an odd
        // digit gives "M".
        return (id.charAt(16)%2 == 1) ? "M" : "F";
    }

    static class Person
    {
        public String addr;
        public String sex;
        public int age;
    }

}
