/*
 * Empty interface that declares no tags or methods.
 */
package com.tr.lanbelix.app;

public interface EventBusTags {
}
