/*
 * Reports whether a string contains any of twenty listed punctuation characters. Each call also
 * overwrites a field with the same result.
 */
package com.symetor.mobile.engine;

public class DetectSpecial
{
    boolean hasSpecialCharacter = false;
    public boolean checkSpecialCharacter(String characters){
        // These are plain substring checks, so "a.b" returns true and "abc 123" returns false.
        // Spaces, quotes, colons and semicolons are not in the list. A null argument throws a
        // NullPointerException.
        if(characters.contains("-")||
                characters.contains("(")||
                characters.contains(")")||
                characters.contains("_")||
                characters.contains(",")||
                characters.contains(".")||
                characters.contains("#")||
                characters.contains("!")||
                characters.contains("@")||
                characters.contains("$")||
                characters.contains("%")||
                characters.contains("^")||
                characters.contains("&")||
                characters.contains("*")||
                characters.contains("<")||
                characters.contains(">")||
                characters.contains("?")||
                characters.contains("/")||
                characters.contains("=")||
                characters.contains("+")){

            hasSpecialCharacter = true;
        }else{
            hasSpecialCharacter = false;
        }
        return hasSpecialCharacter;
    }

}
