package com.mitavel.mdabali.Activities.KYC.nominee.model;

/**
 * Row model for the nominee list; KycNomineeFragment only keeps an (unused) list of it.
 */
public class KycNomineeModel {
}
