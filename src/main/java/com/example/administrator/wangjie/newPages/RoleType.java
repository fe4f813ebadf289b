/*
 * Declares the two role code strings, "1" and "2", as interface constants.
 */
package com.example.administrator.wangjie.newPages;

public interface RoleType {
    String boos = "1";
    String chauffeur = "2";
}
