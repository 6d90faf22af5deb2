/*
 * Pairs a Question with the user's Solution and the correct Solution. The correct one is built
 * once in the constructor from the question's sttx and stda, and the answer checks compare the two
 * solutions' bytes exactly.
 */
package com.tr.lanbelix.mvp.model.entity;

public class MyAnswer {
    public Question question;
    public Solution ownAnswer;
    public Solution correctAnswer;

    public MyAnswer(Question question) {
        this.question = question;
        this.ownAnswer = new Solution();
        this.correctAnswer = new Solution();

        // sttx must be non-null, because switching on a null String throws NullPointerException;
        // any other value than "1", "2" or "3" leaves correctAnswer at NONE.
        switch (question.sttx){
            case "1":
                // Only the first character counts, so stda must be non-empty here or charAt(0)
                // throws; an unlisted character leaves the answer at NONE.
                switch (question.stda.charAt(0)){
                    case 'Y':
                        correctAnswer.setY();
                        break;
                    case 'N':
                        correctAnswer.setN();
                        break;
                }
                break;
            case "2":
                switch (question.stda.charAt(0)){
                    case 'A':
                        correctAnswer.setA();
                        break;
                    case 'B':
                        correctAnswer.setB();
                        break;
                    case 'C':
                        correctAnswer.setC();
                        break;
                    case 'D':
                        correctAnswer.setD();
                        break;
                }
                break;
            case "3":
                final String stda = question.stda;
                // Each letter toggles its bit, so "AC" gives A|C = 10, while a repeated letter
                // cancels itself: "AA" gives NONE.
                for (int i = 0; i < question.stda.length(); i++) {
                    switch (stda.charAt(i)){
                        case 'A':
                            correctAnswer.switchA();
                            break;
                        case 'B':
                            correctAnswer.switchB();
                            break;
                        case 'C':
                            correctAnswer.switchC();
                            break;
                        case 'D':
                            correctAnswer.switchD();
                            break;
                    }
                }
                break;
        }
    }

    public boolean isAnswered(){
        return ownAnswer.answer != Solution.NONE;
    }

    public boolean isCorrect(){
        // Exact byte equality, so a multi-select answer must match the whole set: correct AC (10)
        // against own A (8) is false.
        return ownAnswer.answer == correctAnswer.answer;
    }

    @Override
    public String toString() {
        return "\"MyAnswer\":" +
                "{\"question\":" + question +
                ", \"ownAnswer\":" + ownAnswer +
                ", \"correctAnswer\":" + correctAnswer +
                '}';
    }
}
