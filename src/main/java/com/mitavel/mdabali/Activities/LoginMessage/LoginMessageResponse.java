package com.mitavel.mdabali.Activities.LoginMessage;

/**
 * Login message reply; only its Data entries are referenced (NewFeaturesDialog keeps a list of
 * them without reading it).
 */
public class LoginMessageResponse {

    public static class Data {
    }
}
