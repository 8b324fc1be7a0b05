package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for kexanie's MathView (library not served here), which typesets TeX in a WebView. This one shows the
 * text with HTML markup and the common TeX of the app's formulas written out: $ delimiters dropped, \frac{a}{b}
 * as (a)/(b), \sqrt{x} as √(x), ^{..} and _{..} raised and lowered, and symbol commands as their signs.
 */
public class MathView extends TextView {
    private static final String[][] SYMBOLS = {
            {"\\cdot", "·"}, {"\\times", "×"}, {"\\div", "÷"}, {"\\pm", "±"}, {"\\le", "≤"}, {"\\leq", "≤"},
            {"\\ge", "≥"}, {"\\geq", "≥"}, {"\\neq", "≠"}, {"\\approx", "≈"}, {"\\infty", "∞"}, {"\\pi", "π"},
            {"\\alpha", "α"}, {"\\beta", "β"}, {"\\gamma", "γ"}, {"\\delta", "δ"}, {"\\Delta", "Δ"},
            {"\\lambda", "λ"}, {"\\mu", "µ"}, {"\\rho", "ρ"}, {"\\sigma", "σ"}, {"\\omega", "ω"},
            {"\\Omega", "Ω"}, {"\\rightarrow", "→"}, {"\\to", "→"}, {"\\leftrightarrow", "↔"}, {"\\circ", "°"},
            {"\\%", "%"}, {"\\left", ""}, {"\\right", ""}, {"\\,", " "}};

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String tex) {
        setText(HtmlCompat.fromHtml(toHtml(tex), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    /**
     * Each pass rewrites only braces that hold no braces. TeX that these rules do not cover, such
     * as \sum or environments, stays as raw text, while the library renders it with KaTeX or
     * MathJax.
     */
    static String toHtml(String tex) {
        String s = tex.replace("$", "");
        String previous;
        do {
            previous = s;
            s = s.replaceAll("\\\\frac\\{([^{}]*)\\}\\{([^{}]*)\\}", "($1)/($2)")
                    .replaceAll("\\\\sqrt\\{([^{}]*)\\}", "√($1)")
                    .replaceAll("\\\\(?:text|mathrm|mathbf)\\{([^{}]*)\\}", "$1")
                    .replaceAll("\\^\\{([^{}]*)\\}", "<sup>$1</sup>")
                    .replaceAll("_\\{([^{}]*)\\}", "<sub>$1</sub>");
        } while (!s.equals(previous));
        s = s.replaceAll("\\^(\\w)", "<sup>$1</sup>").replaceAll("_(\\w)", "<sub>$1</sub>");
        for (String[] symbol : SYMBOLS) {
            s = s.replaceAll(Pattern.quote(symbol[0]) + "(?![A-Za-z])", Matcher.quoteReplacement(symbol[1]));
        }
        return s.replace("\\\\", "<br>");
    }
}
