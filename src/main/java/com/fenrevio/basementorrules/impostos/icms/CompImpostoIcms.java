/*
 * Calculates ICMS by picking, from the classes implementing InterfaceIcmsCalculo found in that
 * interface's package, the first one whose incidences include the params' incidence. It checks
 * that this class accepts the entry or exit direction, runs its calcular, and then adds embedded
 * IPI and ICMS ST amounts to the other-ICMS value. An unmatched or disallowed incidence raises
 * ExceptionImpostoIcms, and instantiation failures are rethrown as ExceptionErroProgramacao.
 */
package com.fenrevio.basementorrules.impostos.icms;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorEntSaida;
import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.constants.enums.impostos.icms.EnumConstNFeIncidenciaIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.erroprogramacao.ExceptionErroProgramacao;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.EnumExcepImpostoIcms;
import com.fenrevio.basementorexceptions.exceptions.impl.impostoicms.ExceptionImpostoIcms;
import com.fenrevio.basementorrules.impostos.icms.impl.InterfaceIcmsCalculo;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsCalculado;
import com.fenrevio.basementorrules.impostos.icms.model.IcmsParams;
import com.fenrevio.basementortools.tools.reflections.ToolReflections;

import java.util.List;

public class CompImpostoIcms {

    public static IcmsCalculado calcularIcms(final IcmsParams params) throws ExceptionImpostoIcms {
        try {
            // The candidate list is rebuilt on every call, and filter instantiates classes from it
            // each time.
            List<Class> listeners = ToolReflections.getClassesFromInterface(InterfaceIcmsCalculo.class.getPackage().getName(), InterfaceIcmsCalculo.class);
            InterfaceIcmsCalculo found = filter(listeners, params);
            if (found == null) {
                throw new ExceptionImpostoIcms(EnumExcepImpostoIcms.INCIDENCIA_NAO_MAPEADA_CALC,params.getIncidenciaIcms());
            }

            // The direction checks apply only to ENTRADA or SAIDA; any other direction value skips
            // both.
            if (params.getEntradaSaida() == EnumConstantsMentorEntSaida.ENTRADA && !found.validCalcEntrada()) {
                throw new ExceptionImpostoIcms(EnumExcepImpostoIcms.INCIDENCIA_INVALIDA_ENTRADA,params.getIncidenciaIcms());
            }
            if (params.getEntradaSaida() == EnumConstantsMentorEntSaida.SAIDA && !found.validCalcSaida()) {
                throw new ExceptionImpostoIcms(EnumExcepImpostoIcms.INCIDENCIA_INVALIDA_SAIDA,params.getIncidenciaIcms());
            }
            IcmsCalculado calc = found.calcular(params);
            doAfter(params, calc);
            return calc;
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new ExceptionErroProgramacao(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new ExceptionErroProgramacao(e.getMessage(), e);
        }
    }

    /**
     * Faz operações após cálculo por lógica especifica
     *
     * @param params
     * @param calc
     */
    private static void doAfter(IcmsParams params, IcmsCalculado calc) {
        // This must run after calcular because it reads the computed ST value. For example, outros
        // 10 plus an IPI amount of 5 (when IPI is not already in the ICMS base) plus ST 20 gives
        // outros 35.
        if (params.getEmbutirIpiBCIcms() == EnumConstantsMentorSimNao.SIM) {
            // The IPI amount is added only when the IPI side reports that it does not already
            // compose the ICMS base.
            if (params.getIpiCalculado().getIpiParams().getIpiCompoeBCIcms() == EnumConstantsMentorSimNao.NAO) {
                calc.setValorIcmsOutros(calc.getValorIcmsOutros() + params.getIpiCalculado().getValorIpiCompoeBCICMS());
            }
        }
        if (params.getEmbutirIcmsSTBCIcms() == EnumConstantsMentorSimNao.SIM) {
            calc.setValorIcmsOutros(calc.getValorIcmsOutros() + calc.getValorIcmsST());
        }
    }

    /**
     * Creates a fresh instance of each class, in list order, through its no-argument constructor.
     * It returns the first whose getIncidencia contains the incidence, or null when none does, so
     * overlapping incidences resolve to whichever class comes first.
     */
    private static InterfaceIcmsCalculo filter(List<Class> listeners, IcmsParams params) throws InstantiationException, IllegalAccessException {
        for (Class clazz : listeners) {
            Class<InterfaceIcmsCalculo> clazzCalc = (Class<InterfaceIcmsCalculo>) clazz;
            InterfaceIcmsCalculo calc = clazzCalc.newInstance();
            EnumConstNFeIncidenciaIcms codigo = params.getIncidenciaIcms();
            if (calc.getIncidencia().contains(codigo)) {
                return calc;
            }
        }
        return null;
    }

}
