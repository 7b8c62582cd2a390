/*
 * Represents a polynomial whose coefficients are elements of a ModulusGF field, stored from the
 * highest degree down to the constant term. The constructor strips leading zeros, so getDegree and
 * isZero can read the array shape directly. The arithmetic methods require both operands to share
 * a field and delegate coefficient math to that field's add, subtract and multiply. They return
 * new instances, or in the short-circuit cases an operand itself or the field's zero.
 */
package unnamed;

import com.google.zxing.pdf417.decoder.ec.ModulusGF;

import strings.StringTable;

/**
 * Implements a modulus polynomial.
 */
public final class ModulusPoly {
    public final ModulusGF field;
    /**
     * Highest degree first, e.g. {3, 0, 5} is 3x^2 + 5. When the caller's array has no leading
     * zero it is kept without copying, so later changes to it show through.
     */
    public final int[] coefficients;

    public ModulusPoly(ModulusGF field, int[] coefficients) {
        // An empty array is rejected because getDegree, isZero and evaluateAt all index the first
        // element.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // For example, {0, 0, 4, 1} becomes {4, 1}, and {0, 0} becomes {0}.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients,
                                 firstNonZero,
                                 this.coefficients,
                                 0,
                                 this.coefficients.length);
            }
        } else {
            // A length-1 array is kept as is, even {0}, which is the canonical zero.
            this.coefficients = coefficients;
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        // This is correct only because the constructor leaves a leading zero in the single-element
        // {0} case alone.
        return coefficients[0] == 0;
    }

    public int getCoefficient(int degree) {
        // Degree counts back from the end: for {3, 0, 5}, degree 0 reads 5 and degree 2 reads 3. A
        // degree above getDegree throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        int result = 0;
        if (a == 0) {
            // Just return the x0 coefficient
            result = getCoefficient(0);
        } else {
            int size = coefficients.length;
            if (a == 1) {
                // Just the sum of the coefficients
                for (int coefficient : coefficients) {
                    // At x = 1 every power is 1, so the value is the field sum of all
                    // coefficients.
                    result = field.add(result, coefficient);
                }
            } else {
                // Horner's rule from the leading coefficient. For {3, 0, 5}, the result goes 3,
                // then 3a, then 3a·a + 5, all in field arithmetic.
                result = coefficients[0];
                for (int i = 1; i < size; i++) {
                    result = field.add(field.multiply(a, result), coefficients[i]);
                }
            }
        }
        return result;
    }

    public ModulusPoly add(ModulusPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException(StringTable.get(5913));
        }
        // A zero operand short-circuits by returning the other instance itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        int[] sumDiff = new int[largerCoefficients.length];
        // Terms are aligned at the constant end. Adding {1, 2, 3} and {4, 5} copies 1, then sums 2
        // with 4 and 3 with 5 in the field.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;

        // Copy high terms up to the leading term of the smaller.
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        // Add remaining coefficients
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }
        // The constructor strips any leading zeros left by cancellation, so the degree can drop.
        return new ModulusPoly(field, sumDiff);
    }

    public ModulusPoly subtract(ModulusPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException(StringTable.get(5915));
        }
        if (other.isZero()) {
            return this;
        }
        // Subtraction is addition of the negation, in which each coefficient becomes 0 minus
        // itself in the field.
        return add(other.negate());
    }

    public ModulusPoly multiply(ModulusPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException(StringTable.get(5914));
        }
        if (isZero() || other.isZero()) {
            // Returns the field's shared zero polynomial instead of building a new one.
            return field.zero;
        }

        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // Lengths m and n need m + n - 1 slots. Slot i + j accumulates the field product of term i
        // of this and term j of other.
        int[] product = new int[aLength + bLength - 1];

        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new ModulusPoly(field, product);
    }

    public ModulusPoly negate() {
        int size = coefficients.length;
        int[] negativeCoefficients = new int[size];
        for (int i = 0; i < size; i++) {
            negativeCoefficients[i] = field.subtract(0, coefficients[i]);
        }
        return new ModulusPoly(field, negativeCoefficients);
    }

    public ModulusPoly multiplyByScalar(int scalar) {
        // Scalars 0 and 1 return the field's zero and this instance without multiplying.
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new ModulusPoly(field, product);
    }

    @Override
    public String toString() {
        // The capacity is only a size hint of about eight characters per degree.
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                // A negative coefficient is written with one table separator followed by its
                // absolute value. Positive coefficients after the first term get a different table
                // separator.
                if (coefficient < 0) {
                    result.append(StringTable.get(5916));
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(StringTable.get(5917));
                    }
                }
                // A coefficient of 1 is left out except on the constant term, so a term like 1x
                // prints as just its x part.
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        // Degrees above 1 get a table prefix followed by the exponent number.
                        result.append(StringTable.get(5918));
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

}
