package app.quiz2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import app.compat.PurchaseUtils;
import app.quiz.QuizHelpers;

import com.dalvelix.medat2go.Allergieausweis;

import app.cards.CardFace;

import java.util.Collection;
import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import timer.TimeLimitTask;
import util.FieldType;

/**
 * Holds the state of one quiz run and builds each question according to quizType.
 */
public final class QuizSession {

   /**
    * Shared by all sessions; the value is in seconds and becomes milliseconds where the page timer
    * is set.
    */
   public static int secondsPerQuestion = 90;
   public Context context;

   public CardFace repository;
   public List questions;
   public String quizType;
   public String category;
   public QuestionLiveData questionTimer;
   public QuestionLiveData resultSink;
   public QuestionLiveData limitTimer;
   public QuestionLiveData pageTimer;
   public HandlerThread timerThread;
   public Handler timerHandler;
   public TimeLimitTask timerTask;
   public boolean isReview;
   public Question currentQuestion;
   public List textQuestions;
   public ArrayList usedAnswerSets;
   public int questionCount;
   /**
    * Counts the questions shown so far. After showNextQuestion raises it, it is the 1-based
    * position of currentQuestion.
    */
   public int questionIndex;
   public int level;
   public int textId;
   public long startTime;
   public ArrayList minimedatItems;
   /**
    * tests are used in turn, allergyTests by random draw with retry, and randomTests only by
    * randomizeIfEnabled.
    */
   public QuestionGenerator[] tests;
   public QuestionGenerator[] allergyTests;
   public QuestionGenerator[] randomTests;

   /**
    * Builds one question from the allergy cards. correctType chooses what the question is about
    * and variantType chooses the answer field. Null comes back when no fitting card is found,
    * fewer than four alternatives turn up, or the same subject and answer pair was already used in
    * this session.
    */
   public final Question buildAllergyQuestion(int correctType, int variantType, String template) {
       List items = repository.getAllergyCards();
       // getAllergyCards must return at least one card, since Random.nextInt(0) throws
       // IllegalArgumentException.
       int randomIndex = new Random().nextInt(items.size());
       Integer index = randomIndex;
       String subject = null;
       ArrayList<Integer> alts = new ArrayList<>();

       // value the question asks about; stays null when no fitting card is found
       switch (FieldType.ordinal(correctType)) {
           case 0: subject = Integer.toString(((Allergieausweis) items.get(randomIndex)).getImage()); break;
           case 1: subject = ((Allergieausweis) items.get(randomIndex)).getName(); break;
           case 2: subject = ((Allergieausweis) items.get(randomIndex)).getGeburtstag(); break;
           case 3: subject = ((Allergieausweis) items.get(randomIndex)).getMedis(); break;
           case 4: subject = ((Allergieausweis) items.get(randomIndex)).getBlutgruppe(); break;
           case 5: subject = TextUtils.join(", ", ((Allergieausweis) items.get(randomIndex)).getAllergien()); break;
           case 6: subject = ((Allergieausweis) items.get(randomIndex)).getNummer(); break;
           case 7: subject = ((Allergieausweis) items.get(randomIndex)).getLand(); break;
           // Only a card whose last number character appears on no other card qualifies. Shuffling
           // the indices makes the choice random among those cards. Every Nummer must be
           // non-empty, or substring throws.
           case 8: // non repeating char at end
               ArrayList charList = new ArrayList();
               ArrayList idxList = new ArrayList();
               for (int i = 0; i < items.size(); i++) {
                   charList.add(((Allergieausweis) items.get(i)).getNummer().substring(((Allergieausweis) items.get(i)).getNummer().length() - 1));
                   idxList.add(i);
               }
               Collections.shuffle(idxList);
               for (Object candidate : idxList) { int i = (Integer) candidate; if (Collections.frequency(charList, charList.get(i)) == 1) { subject = (String) charList.get(i); index = i; break; } }
               break;
           case 9: // non repeating first char
               charList = new ArrayList(); idxList = new ArrayList();
               for (int i = 0; i < items.size(); i++) { charList.add(((Allergieausweis) items.get(i)).getNummer().substring(0, 1)); idxList.add(i); }
               Collections.shuffle(idxList);
               for (Object candidate : idxList) { int i = (Integer) candidate; if (Collections.frequency(charList, charList.get(i)) == 1) { subject = (String) charList.get(i); index = i; break; } }
               break;
           case 10: // allergy shared by several cards
               ArrayList common = new ArrayList();
               for (Allergieausweis item : (List<Allergieausweis>) items) common.addAll(item.getAllergien());
               boolean found = false;
               String picked = null;
               // Up to common.size() random draws look for an allergy listed more than once in the
               // pooled lists. With no allergies at all the loop does not run and subject stays
               // null.
               for (Object allergie : common) { picked = (String) common.get(new Random().nextInt(common.size())); if (Collections.frequency(common, picked) > 1) { found = true; break; } }
               // index becomes the sum of the indices of all matching cards. For example, cards 1
               // and 3 give 4. The sum is recomputed on every pass, so the last pass leaves the
               // full total, which then feeds the signature.
               if (found) { subject = picked; for (int i = 0; i < items.size(); i++) { if (((Allergieausweis) items.get(i)).getAllergien().contains(subject)) alts.add(i); index = alts.stream().mapToInt(value -> ((Integer) value).intValue()).sum(); } }
               break;
           case 13: // non repeating blutgruppe
               charList = new ArrayList(); idxList = new ArrayList();
               for (int i = 0; i < items.size(); i++) { idxList.add(i); charList.add(((Allergieausweis) items.get(i)).getBlutgruppe()); }
               Collections.shuffle(idxList);
               for (Object candidate : idxList) { int i = (Integer) candidate; if (Collections.frequency(charList, charList.get(i)) == 1) { subject = (String) charList.get(i); index = i; break; } }
               break;
           case 14: // common blutgruppe + medis
               ArrayList common2 = new ArrayList();
               for (Allergieausweis item : (List<Allergieausweis>) items) common2.add("Blutgruppe " + item.getBlutgruppe() + " und Medikamenteneinnahme: " + item.getMedis());
               found = false;
               picked = null;
               // Each entry is built per card, so a repeat means at least two cards share both
               // blood group and medication.
               for (Object entry : common2) { picked = (String) common2.get(new Random().nextInt(common2.size())); if (Collections.frequency(common2, picked) > 1) { found = true; break; } }
               if (found) { subject = picked; for (int i = 0; i < common2.size(); i++) { if (((String) common2.get(i)).equals(subject)) alts.add(i); index = alts.stream().mapToInt(value -> ((Integer) value).intValue()).sum(); } }
               break;
           case 16: // common blutgruppe
               ArrayList common3 = new ArrayList();
               for (Allergieausweis item : (List<Allergieausweis>) items) common3.add(item.getBlutgruppe());
               found = false;
               picked = null;
               for (Object entry : common3) { picked = (String) common3.get(new Random().nextInt(common3.size())); if (Collections.frequency(common3, picked) > 1) { found = true; break; } }
               if (found) { subject = picked; for (int i = 0; i < common3.size(); i++) { if (((String) common3.get(i)).equals(subject)) alts.add(i); index = alts.stream().mapToInt(value -> ((Integer) value).intValue()).sum(); } }
               break;
       }

       // correct answer and up to four distinct wrong ones
       ArrayList alternatives = new ArrayList();
       String correct = null;
       switch (FieldType.ordinal(variantType)) {
           // These loops have no try limit. They end only when the cards offer at least four
           // distinct values other than the correct one.
           case 1: correct = ((Allergieausweis) items.get(index)).getName(); while (alternatives.size() < 4){ String newName = ((Allergieausweis) items.get(new Random().nextInt(items.size()))).getName(); if (!alternatives.contains(newName) && !newName.equals(correct)) alternatives.add(newName);} break;
           case 2: correct = ((Allergieausweis) items.get(index)).getGeburtstag(); while (alternatives.size() < 4){ String newBirthday = ((Allergieausweis) items.get(new Random().nextInt(items.size()))).getGeburtstag(); if (!alternatives.contains(newBirthday) && !newBirthday.equals(correct)) alternatives.add(newBirthday);} break;
           case 5: correct = TextUtils.join(", ", ((Allergieausweis) items.get(index.intValue())).getAllergien()); while (alternatives.size() < 4){ String newAlle = TextUtils.join(", ", ((Allergieausweis) items.get(new Random().nextInt(items.size()))).getAllergien()); if (!alternatives.contains(newAlle) && !newAlle.equals(correct)) alternatives.add(newAlle);} break;
           case 6: correct = ((Allergieausweis) items.get(index)).getNummer(); while (alternatives.size() < 4){ String newNr = ((Allergieausweis) items.get(new Random().nextInt(items.size()))).getNummer(); if (!alternatives.contains(newNr) && !newNr.equals(correct)) alternatives.add(newNr);} break;
           case 7: correct = ((Allergieausweis) items.get(index)).getLand(); while (alternatives.size() < 4){ String newLand = ((Allergieausweis) items.get(new Random().nextInt(items.size()))).getLand(); if (!alternatives.contains(newLand) && !newLand.equals(correct)) alternatives.add(newLand);} break;
           // The correct answer joins the names of all cards in alts. Each alternative is a random
           // set of the same size, rejected when equal to the correct set. countTry caps rejected
           // draws at items.size(). The inner loop always ends, because the cards hold at least
           // set.size() distinct values.
           case 11: HashSet set = new HashSet(); for (Integer e : alts) set.add(((Allergieausweis) items.get(e)).getName()); correct = TextUtils.join(", ", set); int countTry = 0; while (alternatives.size() < 4 && countTry < items.size()){ HashSet tmp = new HashSet(); while (tmp.size() < set.size()){ String tezt = ((Allergieausweis) items.get(new Random().nextInt(items.size()))).getName(); if (!tmp.contains(tezt)) tmp.add(tezt);} String newName1 = TextUtils.join(", ", tmp); if (!alternatives.contains(newName1) && !set.equals(tmp)){ alternatives.add(newName1);} else countTry++; } break;
           case 12: set = new HashSet(); for (Integer e : alts) set.add(((Allergieausweis) items.get(e)).getGeburtstag()); correct = TextUtils.join(", ", set); countTry = 0; while (alternatives.size() < 4 && countTry < items.size()){ HashSet tmp = new HashSet(); while (tmp.size() < set.size()){ String tezt = ((Allergieausweis) items.get(new Random().nextInt(items.size()))).getGeburtstag(); if (!tmp.contains(tezt)) tmp.add(tezt);} String newName1 = TextUtils.join(", ", tmp); if (!alternatives.contains(newName1) && !set.equals(tmp)){ alternatives.add(newName1);} else countTry++; } break;
           case 14: correct = "Blutgruppe " + ((Allergieausweis) items.get(index)).getBlutgruppe() + " und Medikamenteneinnahme: " + ((Allergieausweis) items.get(index)).getMedis(); countTry = 0; while (alternatives.size() < 4 && countTry < items.size()){ int el = new Random().nextInt(items.size()); String newName1 = "Blutgruppe " + ((Allergieausweis) items.get(el)).getBlutgruppe() + " und Medikamenteneinnahme: " + ((Allergieausweis) items.get(el)).getMedis(); if (!alternatives.contains(newName1) && !newName1.equals(correct)) alternatives.add(newName1); else countTry++; } break;
           case 15: set = new HashSet(); for (Integer e : alts) set.add(((Allergieausweis) items.get(e)).getNummer()); correct = TextUtils.join(", ", set); countTry = 0; while (alternatives.size() < 4 && countTry < items.size()){ HashSet tmp = new HashSet(); while (tmp.size() < set.size()){ String tezt = ((Allergieausweis) items.get(new Random().nextInt(items.size()))).getNummer(); if (!tmp.contains(tezt)) tmp.add(tezt);} String newName1 = TextUtils.join(", ", tmp); if (!alternatives.contains(newName1) && !set.equals(tmp)){ alternatives.add(newName1);} else countTry++; } break;
       }

       // The signature is a set, so the two entries count regardless of order. It holds one entry
       // when subject equals correct. It is recorded only once the question is usable, so a
       // rejected draw blocks nothing later.
       HashSet signature = new HashSet();
       signature.add(index.toString() + subject);
       signature.add(index.toString() + correct);
       // Returning null here is expected; the Allergieausweise branch of showNextQuestion retries
       // until a generator gives a question.
       if (usedAnswerSets.contains(signature) || subject == null || correct == null || alternatives.size() < 4) return null;
       usedAnswerSets.add(signature);

       String text = String.format(template, subject);
       if (correctType == 1) text = subject;

       // With 10% probability the correct value is left out. Option1 then shows the fourth
       // alternative and the fifth option carries the correct flag.
       boolean answerIsCorrect = new Random().nextFloat() < 0.1f;
       AnswerOption option1 = new AnswerOption(0, answerIsCorrect ? (String) alternatives.get(3) : correct, !answerIsCorrect);
       AnswerOption option2 = new AnswerOption(1, (String) alternatives.get(0), false);
       AnswerOption option3 = new AnswerOption(2, (String) alternatives.get(1), false);
       AnswerOption option4 = new AnswerOption(3, (String) alternatives.get(2), false);
       AnswerOption option5 = new AnswerOption(4, context.getResources().getString(2131951656), answerIsCorrect);
       // Only the first four options are shuffled, so the fifth option always stays last.
       ArrayList options = new ArrayList(Arrays.asList(option1, option2, option3, option4));
       Collections.shuffle(options);
       return new Question(text, null, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), option5, "Allergieausweise", 0);
   }

   public final Question createBiologyQuestion() throws InterruptedException, ExecutionException {
       // Each call starts a fresh single-thread executor and blocks on get until the database work
       // finishes. Failures arrive wrapped in ExecutionException.
       CategorizedQuestion quiz = (CategorizedQuestion)Executors.newSingleThreadExecutor().submit(new DbCallable(repository, category, 1)).get();
       String explanation = null;
       // The explanation is shown only when "onekey" is set and the text is non-empty. A fixed
       // resource string is appended to it.
       if (((SharedPreferences) repository.preferences).getBoolean("onekey", false) && !TextUtils.isEmpty(quiz.explanation)) explanation = quiz.explanation + context.getString(2131951899);
       // The source keeps the correct answer in optionA, and the shuffle hides its position.
       AnswerOption option1 = new AnswerOption(0, quiz.correctAnswer, true);
       AnswerOption option2 = new AnswerOption(1, quiz.optionA, false);
       AnswerOption option3 = new AnswerOption(2, quiz.optionB, false);
       AnswerOption option4 = new AnswerOption(3, quiz.optionC, false);
       AnswerOption option5 = new AnswerOption(4, quiz.optionD, false);
       ArrayList options = new ArrayList(Arrays.asList(option1, option2, option3, option4, option5));
       Collections.shuffle(options);
       String infoText = "Biologie" + (category != null ? ": " + category : "");
       return new Question(quiz.question, explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), infoText, quiz.questionId);
   }

   public final Question createChemistryQuestion() throws InterruptedException, ExecutionException {
       QuestionItem quiz = (QuestionItem)Executors.newSingleThreadExecutor().submit(new DbCallable(repository, category, 2)).get();
       String explanation = null;
       if (((SharedPreferences) repository.preferences).getBoolean("onekey", false) && !TextUtils.isEmpty(quiz.hint)) explanation = quiz.hint + context.getString(2131951899);
       AnswerOption option1 = new AnswerOption(0, quiz.correctAnswer, true);
       AnswerOption option2 = new AnswerOption(1, quiz.optionA, false);
       AnswerOption option3 = new AnswerOption(2, quiz.optionB, false);
       AnswerOption option4 = new AnswerOption(3, quiz.optionC, false);
       AnswerOption option5 = new AnswerOption(4, quiz.optionD, false);
       ArrayList options = new ArrayList(Arrays.asList(option1, option2, option3, option4, option5));
       Collections.shuffle(options);
       String quizType = "Chemie" + (category != null ? ": " + category : "");
       return new Question(quiz.question, explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), quizType, quiz.index);
   }

   public final Question createEmotionRecognitionQuestion() throws InterruptedException, ExecutionException {
      EeQuestion quiz = (EeQuestion)Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 1)).get();
      // the solution lists the letters of every correct option
      String solution = quiz.correct;
      AnswerOption[] answerOptions = new AnswerOption[5];
      answerOptions[0] = new AnswerOption(0, quiz.optionA, solution.contains("A"));
      answerOptions[1] = new AnswerOption(1, quiz.optionB, solution.contains("B"));
      answerOptions[2] = new AnswerOption(2, quiz.optionC, solution.contains("C"));
      answerOptions[3] = new AnswerOption(3, quiz.optionD, solution.contains("D"));
      answerOptions[4] = new AnswerOption(4, quiz.optionE, solution.contains("E"));
      // Arrays.asList gives a fixed-size view of the array; shuffle only swaps elements, so it
      // works in place.
      List<AnswerOption> options = Arrays.asList(answerOptions);
      Collections.shuffle(options);
      return new Question(quiz.question, quiz.explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), "Emotionen erkennen", quiz.level);
   }

   public final Question createEmotionRegulationQuestion() throws InterruptedException, ExecutionException {
      ThreeOptionQuestion quiz = (ThreeOptionQuestion)Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 5)).get();
      AnswerOption option1 = new AnswerOption(0, quiz.correctAnswer, true);
      AnswerOption option2 = new AnswerOption(1, quiz.optionA, false);
      AnswerOption option3 = new AnswerOption(2, quiz.optionB, false);
      AnswerOption option4 = new AnswerOption(3, quiz.optionC, false);
      // This empty fifth option is never correct and stays out of the shuffle.
      AnswerOption option5 = new AnswerOption(4, "", false);
      List<AnswerOption> options = Arrays.asList(option1, option2, option3, option4);
      Collections.shuffle(options);
      return new Question(quiz.question, quiz.explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), option5, "Emotionen regulieren", quiz.questionId);
   }

   public final Question createFigureQuestion() throws InterruptedException, ExecutionException {
      FigureQuestion quiz = (FigureQuestion)Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 7)).get();
      // Figure options are not shuffled, because the labels A to D must match the figure. A
      // solutionIndex of 4 makes the fifth option correct.
      ArrayList options = new ArrayList(
          Arrays.asList(
              new AnswerOption(0, "Figur A", 0 == quiz.solutionIndex),
              new AnswerOption(1, "Figur B", 1 == quiz.solutionIndex),
              new AnswerOption(2, "Figur C", 2 == quiz.solutionIndex),
              new AnswerOption(3, "Figur D", 3 == quiz.solutionIndex),
              new AnswerOption(4, context.getResources().getString(2131951656), 4 == quiz.solutionIndex)));
      // The question text is the id with an "fg" prefix; for example, id 12 gives fg12.
      return new Question("fg" + quiz.id, PurchaseUtils.buildSuffixedName(quiz.id, "fg", "explanation"), (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), "Figur", quiz.id);
   }

   public final Question createImplicationQuestion() throws InterruptedException, ExecutionException {
      ImplicationQuestion quiz = (ImplicationQuestion)Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 15)).get();
      boolean reversedAnswer = false;
      String answer = quiz.conclusion;
      // With no optionA, the replacement fills the first slot as a wrong answer and the fifth
      // option becomes correct.
      if (answer == null) {
         reversedAnswer = true;
         answer = quiz.fourthAnswer;
      }
      AnswerOption option1 = new AnswerOption(0, answer, !reversedAnswer);
      AnswerOption option2 = new AnswerOption(1, quiz.firstAnswer, false);
      AnswerOption option3 = new AnswerOption(2, quiz.secondAnswer, false);
      AnswerOption option4 = new AnswerOption(3, quiz.thirdAnswer, false);
      AnswerOption option5 = new AnswerOption(4, context.getResources().getString(2131951656), reversedAnswer);
      List<AnswerOption> options = Arrays.asList(option1, option2, option3, option4);
      Collections.shuffle(options);
      return new Question(quiz.question, quiz.explanationText, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), option5, "Implikationen", quiz.index);
   }

   public final Question createMathematicsQuestion() throws InterruptedException, ExecutionException {
      CategorizedQuizQuestion quiz = (CategorizedQuizQuestion)Executors.newSingleThreadExecutor().submit(new DbCallable(repository, category, 0)).get();
      AnswerOption option1 = new AnswerOption(0, quiz.correct, true);
      AnswerOption option2 = new AnswerOption(1, quiz.a, false);
      AnswerOption option3 = new AnswerOption(2, quiz.b, false);
      AnswerOption option4 = new AnswerOption(3, quiz.c, false);
      AnswerOption option5 = new AnswerOption(4, quiz.d, false);
      List<AnswerOption> options = Arrays.asList(option1, option2, option3, option4, option5);
      Collections.shuffle(options);
      String quizType = "Mathematik" + (category != null ? ": " + category : "");
      return new Question(quiz.question, quiz.explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), quizType, quiz.number);
   }

   public final Question createPhysicsQuestion() throws InterruptedException, ExecutionException {
      FourOptionQuestion quiz = (FourOptionQuestion)Executors.newSingleThreadExecutor().submit(new DbCallable(repository, category, 4)).get();
      AnswerOption option1 = new AnswerOption(0, quiz.correctAnswer, true);
      AnswerOption option2 = new AnswerOption(1, quiz.optionA, false);
      AnswerOption option3 = new AnswerOption(2, quiz.optionB, false);
      AnswerOption option4 = new AnswerOption(3, quiz.optionC, false);
      AnswerOption option5 = new AnswerOption(4, quiz.optionD, false);
      List<AnswerOption> options = Arrays.asList(option1, option2, option3, option4, option5);
      Collections.shuffle(options);
      String quizType = "Physik" + (category != null ? ": " + category : "");
      return new Question(quiz.question, quiz.explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), quizType, quiz.questionId);
   }

   public final Question createSocialDecisionQuestion() throws InterruptedException, ExecutionException {
      QuizQuestion quiz = (QuizQuestion)Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 8)).get();
      // All five options carry the correct flag.
      AnswerOption option1 = new AnswerOption(0, quiz.a, true);
      AnswerOption option2 = new AnswerOption(1, quiz.b, true);
      AnswerOption option3 = new AnswerOption(2, quiz.c, true);
      AnswerOption option4 = new AnswerOption(3, quiz.d, true);
      AnswerOption option5 = new AnswerOption(4, quiz.e, true);
      List<AnswerOption> options = Arrays.asList(option1, option2, option3, option4, option5);
      Collections.shuffle(options);
      return new Question(quiz.question, quiz.explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), "Soziales entscheiden", quiz.number);
   }

   public final Question createWordFluencyQuestion() throws InterruptedException, ExecutionException {
      Word quiz = (Word)Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 2)).get();
      ArrayList letters = new ArrayList();
      // The split pattern matches every position except the start, so it yields single characters.
      // Dropping repeats keeps first-seen order, so the first element is the word's first letter.
      // For example, "anna" gives a, n.
      for (String letter : quiz.text.split("(?!^)")) if (!letters.contains(letter)) letters.add(letter);
      // Options 1 to 3 read letters 1 to 3 after the first letter is removed. The word therefore
      // needs at least five distinct letters, or get throws IndexOutOfBoundsException.
      String correctAnswer = (String) letters.get(0);
      // The first letter is removed so it cannot appear again as a distractor.
      letters.subList(0, 1).clear();
      Collections.shuffle(letters);
      // The text shows the scrambled word, and the explanation shows the word itself.
      String quizText = QuizHelpers.shuffleWordLetters(quiz.text);
      boolean answerIsCorrect = new Random().nextFloat() < 0.1f;
      // In the 10% case the shown letter is a non-first letter not used by the other options. All
      // four options are then wrong and the fifth option is the correct one.
      if (answerIsCorrect) correctAnswer = (String) letters.get(0);
      AnswerOption option1 = new AnswerOption(0, "Anfangsbuchstabe: " + correctAnswer, !answerIsCorrect);
      AnswerOption option2 = new AnswerOption(1, "Anfangsbuchstabe: " + (String) letters.get(1), false);
      AnswerOption option3 = new AnswerOption(2, "Anfangsbuchstabe: " + (String) letters.get(2), false);
      AnswerOption option4 = new AnswerOption(3, "Anfangsbuchstabe: " + (String) letters.get(3), false);
      AnswerOption option5 = new AnswerOption(4, context.getResources().getString(2131951656), answerIsCorrect);
      List<AnswerOption> options = Arrays.asList(option1, option2, option3, option4);
      Collections.shuffle(options);
      return new Question(quizText, quiz.text, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), option5, "Wortflüssigkeit", quiz.level);
   }

   public final Question createNumberSequenceQuestion() throws InterruptedException, ExecutionException {
      ZfQuestion quiz = (ZfQuestion)Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 10)).get();
      String quizText = quiz.question;
      boolean answerIsCorrect = false;
      String answer = quiz.optionA;
      // Same rule as in the implication questions: a null optionA moves the correct flag to the
      // fifth option.
      if (answer == null) {
         answerIsCorrect = true;
         answer = quiz.replacementOption;
      }
      AnswerOption option1 = new AnswerOption(0, answer, !answerIsCorrect);
      AnswerOption option2 = new AnswerOption(1, quiz.optionB, false);
      AnswerOption option3 = new AnswerOption(2, quiz.optionC, false);
      AnswerOption option4 = new AnswerOption(3, quiz.optionD, false);
      AnswerOption option5 = new AnswerOption(4, context.getResources().getString(2131951656), answerIsCorrect);
      List<AnswerOption> options = Arrays.asList(option1, option2, option3, option4);
      Collections.shuffle(options);
      return new Question(quizText, quiz.explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), option5, "Zahlenfolgen", quiz.id);
   }

   /**
    * level is reported as the correct count and questionCount as the total. Training time is saved
    * only outside reviews.
    */
   public final void submitResult() {
      QuizStats result = new QuizStats();
      result.correct = Integer.valueOf(this.level);
      result.total = Integer.valueOf(this.questionCount);
      result.entries = this.questions;
      this.resultSink.setValueSafely(result);
      if (!this.isReview) {
         this.saveTrainingTime();
      }

      if (this.quizType.equals("Allergieausweise")) {
         this.repository.onAllergyQuizFinished();
      }

   }

   public final void showNextQuestion() {
      try {
         // && binds tighter than ||, so the session goes on either when it is open-ended (untimed,
         // not a review, not Textverständnis) or while questionIndex < questionCount. Everything
         // else ends in submitResult.
         if (!isTimeLimited() && !this.isReview && !"Textverständnis".equals(this.quizType) || this.questionIndex < this.questionCount) {
            int index = this.questionIndex;
            int size = this.questions.size();
            QuestionLiveData pageTimer = this.pageTimer;
            // Questions already in the list are shown again before any new ones are made. The page
            // timer always restarts at secondsPerQuestion * 1000, which is 90000 ms by default.
            if (index < size && !this.questions.isEmpty()) {
               int current = this.questionIndex++;
               this.currentQuestion = (Question) this.questions.get(current);
               pageTimer.setValueSafely(secondsPerQuestion * 1000);
            } else {
               // The index is raised before generating, so inside the switch it is the 1-based
               // position. The nth question reads element n-1.
               ++this.questionIndex;
               String type = this.quizType;
               QuestionGenerator[] tests = this.tests;
               Question question;
               switch (type) {
                  case "Physik":
                     question = createPhysicsQuestion();
                     break;
                  case "Implikationen":
                     question = createImplicationQuestion();
                     break;
                  case "Wortflüssigkeit":
                     question = createWordFluencyQuestion();
                     break;
                  case "endlos":
                     // The endless type draws from the first questionCount generators only.
                     // questionCount must be positive and no larger than tests.length.
                     question = tests[new Random().nextInt(this.questionCount)].getResult();
                     break;
                  case "Emotionen erkennen":
                     question = createEmotionRecognitionQuestion();
                     break;
                  case "Mathematik":
                     question = createMathematicsQuestion();
                     break;
                  case "Allergieausweise": {
                     // the generators return null for unusable combinations, so retry
                     question = null;
                     // The loop has no cap. It ends only once some allergy generator returns a
                     // question.
                     while (question == null) {
                        Random random = new Random();
                        QuestionGenerator[] pool = this.allergyTests;
                        question = pool[random.nextInt(pool.length)].getResult();
                     }
                     break;
                  }
                  case "Winkel finden": {
                     // weighted pick of the corner count from 4 to 8
                     int[] counts = {1, 4, 4, 4, 4};
                     int random = new Random().nextInt(IntStream.of(counts).sum());
                     int slot = 0;
                     int total = 0;
                     while (true) {
                        if (slot >= 5) {
                           slot = 0;
                           break;
                        }
                        total += counts[slot];
                        if (random < total) {
                           break;
                        }
                        slot++;
                     }
                     int angle = slot + 4;

                     String title = PurchaseUtils.buildName("er", angle);
                     String temp = PurchaseUtils.buildSuffixedName(angle, "er", "full");

                     ArrayList options = new ArrayList(Arrays.asList(
                         new AnswerOption(0, "4eck", 4 == angle), new AnswerOption(1, "5eck", 5 == angle),
                         new AnswerOption(2, "6eck", 6 == angle), new AnswerOption(3, "7eck", 7 == angle),
                         new AnswerOption(4, "8eck", 8 == angle)
                     ));

                     question = new Question(title, temp, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), "Winkel finden", angle);
                     break;
                  }
                  case "Figur":
                     question = createFigureQuestion();
                     break;
                  case "Textverständnis": {
                     // The text and its questions are loaded only for the first question. That
                     // sets textId, and questionCount becomes the number of questions belonging to
                     // the text.
                     if (this.questionIndex <= 1) {
                        CardFace repository = this.repository;
                        Object textIdResult = Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 4)).get();
                        int textId = this.textId = ((Number) textIdResult).intValue();
                        Object textItems = Executors.newSingleThreadExecutor().submit(new QueryCallable(repository, textId, 0)).get();
                        this.questionCount = (this.textQuestions = (List) textItems).size();
                     }

                     // The list is read at questionIndex - 1 because the index is already 1-based
                     // here.
                     QuizItem quiz = (QuizItem) this.textQuestions.get(this.questionIndex - 1);
                     ArrayList options = new ArrayList(Arrays.asList(new AnswerOption(0, quiz.correct, true), new AnswerOption(1, quiz.optionA, false), new AnswerOption(2, quiz.optionB, false), new AnswerOption(3, quiz.optionC, false), new AnswerOption(4, quiz.optionD, false)));
                     Collections.shuffle(options);
                     question = new Question(quiz.question, quiz.explanation, (AnswerOption) options.get(0), (AnswerOption) options.get(1), (AnswerOption) options.get(2), (AnswerOption) options.get(3), (AnswerOption) options.get(4), "Textverständnis", quiz.id);
                     break;
                  }
                  case "minimedat":
                     question = ((QuestionGenerator) this.minimedatItems.get(this.questionIndex - 1)).getResult();
                     break;
                  case "Biologie":
                     question = createBiologyQuestion();
                     break;
                  case "Emotionen regulieren":
                     question = createEmotionRegulationQuestion();
                     break;
                  case "Zahlenfolgen":
                     question = createNumberSequenceQuestion();
                     break;
                  case "Soziales entscheiden":
                     question = createSocialDecisionQuestion();
                     break;
                  case "Chemie":
                     question = createChemistryQuestion();
                     break;
                  default:
                     // Generators are used in turn. For example, with 3 generators the 5th
                     // question uses tests[1].
                     question = tests[(this.questionIndex - 1) % tests.length].getResult();
                     break;
               }

               // In a review the stored question at the same position replaces the one just
               // generated.
               this.currentQuestion = this.isReview ? (Question) this.questions.get(this.questionIndex - 1) : question;

               // Only these cases append to questions.
               if ("tagesquiz".equals(this.quizType) || "Allergieausweise".equals(this.quizType) || "Textverständnis".equals(this.quizType)) {
                  this.questions.add(this.currentQuestion);
               }

               pageTimer.setValueSafely(secondsPerQuestion * 1000);
               // Timed types get a new HandlerThread for each generated question.
               // TimeLimitTask.run is invoked directly on the calling thread.
               if (isTimeLimited()) {
                  this.timerThread = new HandlerThread("TimeLimit");
                  this.timerThread.start();
                  Looper looperData = this.timerThread.getLooper();
                  this.timerHandler = new Handler(looperData);
                  this.timerTask = new TimeLimitTask(this);
                  this.timerTask.run();
               }
            }
         } else {
            this.submitResult();
         }
      } catch (Throwable thrown) {
         // The original throwable is rethrown unchanged, checked ones included.
         throw sneakyThrow(thrown);
      }
   }

   public final Question getCurrentQuestion() {
       return this.currentQuestion;
   }

   /**
    * Ends the session early (exit button or double back): stops a running time limit and saves the
    * training time and statistics of the questions shown so far, as a finished quiz does.
    */
   public final void end() {
      if (this.timerThread != null) {
         this.timerHandler.removeCallbacksAndMessages(this.timerTask);
         this.timerThread.quit();
      }
      if (!this.isReview) {
         this.saveTrainingTime();
      }
      this.startTime = 0L;
   }

   /**
    * A review is never timed, whatever its type.
    */
   public final Boolean isTimeLimited() {
       return ("tagesquiz".equals(this.quizType) || "minimedat".equals(this.quizType) || "minimedatbms".equals(this.quizType) || "minimedatkff".equals(this.quizType) || "Allergieausweise".equals(this.quizType)) && !this.isReview;
   }

   public final void saveTrainingTime() {
      // A startTime of 0 or less skips both the statistics and the time total.
      if (this.startTime > 0L) {
         this.repository.saveStatistics(this.questionIndex, this.level);

         // Elapsed time is counted as at most 120 seconds per question shown. For example, 5
         // questions over 20 minutes add 600 seconds, not 1200, to the stored total.
         int diffSeconds = (int)(Calendar.getInstance().getTime().getTime() - this.startTime) / 1000;
         this.repository.putInt("trainingstime", ((SharedPreferences) this.repository.preferences).getInt("trainingstime", 0) + Math.min(diffSeconds, this.questionIndex * 120));
      }

   }

   public final Question randomizeIfEnabled(Question question) throws InterruptedException, ExecutionException {
      if (this.repository.isRandomModeEnabled()) {
         Random generator = new Random();
         QuestionGenerator[] pool = this.randomTests;
         // nextInt(length - 1) never picks the last generator, and the pool needs at least two
         // entries.
         question = pool[generator.nextInt(pool.length - 1)].getResult();
      }

      return question;
   }

   // Rethrows checked exceptions of the question sources without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the checked exception leaves without being wrapped.
      throw (T) thrown;
   }

}
