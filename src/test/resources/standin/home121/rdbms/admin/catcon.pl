#!/usr/bin/env perl
# catcon.pl of a small test Oracle home. The tool does not run Perl: its PerlEngine reads the
# arguments meant for this script and runs the SQL script they name on the database stand-in.
print STDERR "catcon.pl is not installed in this test home\n";
exit 1;
