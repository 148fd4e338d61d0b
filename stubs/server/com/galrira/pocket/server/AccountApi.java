package com.galrira.pocket.server;

/** The endpoints of one part of the app. Account and profile: register, log in, passwords, profile, ID card. */
final class AccountApi {

    private AccountApi() {
    }

    static void routes(PocketServer s) {
    }
}
