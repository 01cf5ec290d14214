package com.mitavel.mdabali.Activities.KYC.guardian.model;

/**
 * Row model for the guardian list; KycGuardianFragment only keeps an (unused) list of it.
 */
public class KycGuardianModel {
}
