/*
 * A holder that cannot be instantiated, whose only member, init, does nothing.
 */
package net.brivevia.sctlib.views;

public class Test {
    private Test(){

    }
    static void init(){}
}
