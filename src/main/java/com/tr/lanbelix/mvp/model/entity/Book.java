/*
 * Reply whose result is a list of BookStore entries, inheriting the code checks.
 */
package com.tr.lanbelix.mvp.model.entity;

import java.util.List;

public class Book extends Resp<List<BookStore>>{
}
