package com.galrira.pocket.server;

/** The endpoints of one part of the app. Theory exam: chapters, special types, scores. */
final class ExamApi {

    private ExamApi() {
    }

    static void routes(PocketServer s) {
    }
}
